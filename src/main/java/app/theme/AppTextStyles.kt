/*
 * Shared Compose text styles in 18, 16, 14 and 12 sp, weighted bold, semibold or unset, all but
 * one using the main text colour.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles: titles and labels in the text colour, captions muted. */
object AppTextStyles {
    val headline18 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, color = ColorPalette.textColor)
    val boldTitle16 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, color = ColorPalette.textColor)
    val bodyBold14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, color = ColorPalette.textColor)
    val labelSemiBold14 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = ColorPalette.textColor)
    /**
     * No fontWeight is given, so the weight stays unset and the default applies.
     */
    val labelStyle = TextStyle(fontSize = 14.sp, color = ColorPalette.textColor)
    val bold12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, color = ColorPalette.textColor)
    val semiBold12 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = ColorPalette.textColor)
    /**
     * The only style here that uses the muted colour instead of the text colour.
     */
    val caption12 = TextStyle(fontSize = 12.sp, color = ColorPalette.mutedColor)
}

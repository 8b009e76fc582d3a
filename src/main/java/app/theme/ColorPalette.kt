package app.theme

import androidx.compose.ui.graphics.Color

/** The app's text colours. */
object ColorPalette {
    val textColor = Color(0xFF2E2E2E)

    /** Subtitles, captions and secondary icons. */
    val mutedColor = Color(0xFFA3A3A3)
}

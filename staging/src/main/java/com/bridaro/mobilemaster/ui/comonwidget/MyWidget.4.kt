package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

typealias BooleanCallback = (Boolean) -> Unit
/**
 * A rounded corner checkbox with customizable appearance.
 *
 * @param label The text label displayed next to the checkbox.
 * @param checked The current state of the checkbox (true for checked, false for unchecked).
 * @param modifier Optional Modifier to be applied to the root container.
 * @param size The size of the checkbox in dp.
 * @param checkedColor The color of the checkbox background and border when checked.
 * @param uncheckedColor The color of the checkbox background when unchecked.
 * @param uncheckedBorderColor The color of the checkbox border when unchecked.
 * @param checkColor The color of the checkmark.
 * @param onValueChange Callback for when the checked state of the checkbox changes.
 */
@Composable
fun RoundedCornerCheckbox2(
    label:String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Float = 24f,
    checkedColor: Color = Color.Blue,
    uncheckedColor: Color = Color.White,
    uncheckedBorderColor: Color = Color.White,
    checkColor: Color = Color.White,
    onValueChange: BooleanCallback
) {

    // Obtain the density for pixel-dp conversion for offset
    val density = LocalDensity.current

    // Animates the background color with a smooth transition when 'checked' state changes
    val backgroundColor by animateColorAsState(
        targetValue = if(checked) checkedColor else uncheckedColor,
        label ="",
    )

    // When checked, the border animates to the fill color, so only the unchecked state shows a
    // distinct border.
    val borderState by animateColorAsState(
        targetValue = if (checked) checkedColor else uncheckedBorderColor,
        label ="",
    )

    // The whole row is toggleable, so tapping the label also toggles. The 48 dp minimum height
    // keeps the touch target usable even though the box defaults to 24 dp. The row holds no state:
    // the caller must feed the new value back into checked.
    Row(
        modifier = modifier
            .heightIn(min = 48.dp)
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = onValueChange
            ),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Fill and border share the same 4 dp corner shape, so the border follows the rounded
        // fill.
        Box(

            modifier = Modifier
                .size(size.dp)
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .border(1.5.dp, borderState, RoundedCornerShape(4.dp)),

            contentAlignment = Alignment.Center
        ) {
            // Entry slides in from one full box width to the left while expanding from the start
            // edge, both over 200 ms, so the checkmark appears to draw left to right. Exit only
            // fades. For example, size 24 at density 2.0 gives an initial offset of -48 px.
            AnimatedVisibility(
                visible = checked,
                enter = slideInHorizontally(
                    animationSpec = tween(200),
                    initialOffsetX = { with(density) { -size.dp.roundToPx() } }
                ) + expandHorizontally(
                    animationSpec = tween(200),
                    expandFrom = Alignment.Start
                ),
                exit = fadeOut(),
            ){
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                )
                { // Draw two connected lines to form a checkmark

                    // Points are fractions of the canvas left after the 5 dp padding. With size 24
                    // that canvas is 14 dp, so this stroke runs from (1.4, 7) to (5.6, about 10.8)
                    // dp.
                    drawLine(
                        color = checkColor,
                        start = Offset(x = this.size.width / 10f, y = this.size.height / 2f),
                        end = Offset(x = this.size.width / 2.5f, y = this.size.height / 1.3f),
                        strokeWidth = 3f,// Line thickness
                        cap = StrokeCap.Round // Rounded line ends
                    )

                    // This stroke starts where the first one ends and rises to the right edge at a
                    // fifth of the height: (14, 2.8) dp for size 24. strokeWidth is in pixels, so
                    // the line gets thinner as density rises.
                    drawLine(
                        color = checkColor,
                        start = Offset(x = this.size.width / 2.5f, y = this.size.height / 1.3f),
                        end = Offset(x = this.size.width, y = this.size.height / 5f),
                        strokeWidth = 3f,// Line thickness
                        cap = StrokeCap.Round // Rounded line ends
                    )
                }

            }

        }

        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = label,
        )
    }
}

/**
 * A row of text: the "agree with" label followed by the clickable
 * privacy policy and user agreement links, separated by a comma.
 * The links are drawn in a different color for contrast.
 */
@Composable
fun TermsAndPrivacyRow() {
    /**
     * Called when the privacy policy link is tapped.
     */
    fun privacyPolicyClick(){}

    /**
     * Called when the user agreement link is tapped.
     */
    fun userAgreementClick(){}

    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.agree_with),
            style = TextStyle(colorResource(R.color.color2e2e2e), fontSize = 12.sp)
        )

        // Only the link text is clickable, not the whole row.
        Text(
            text = stringResource(R.string.privacy_policy),
            Modifier.clickable { privacyPolicyClick() },
            color = Color(0xFFA59B9B),
            style = TextStyle(Color(0xFFA3A3A3), fontSize = 12.sp)


        )

        Text(
            text = " , ",
            style = TextStyle(colorResource(R.color.color2e2e2e), fontSize = 12.sp)
        )

        Text(
            text = stringResource(R.string.user_agreement),
            Modifier.clickable { userAgreementClick() },
            color = Color(0xFFA59B9B),
            style = TextStyle(Color(0xFFA3A3A3), fontSize = 12.sp)


        )
    }

}

/*
 * Small stateless Compose widgets: a tappable icon-and-label tile, a text row with a checkbox, and
 * ring progress indicators drawn on a square Canvas. Callers own the checked flag and the progress
 * value, and the widgets redraw when recomposed with new values. CircleProgress and
 * CircleProgress22 have the same defaults and draw the same two arcs.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.bridaro.mobilemaster.R
import app.theme.AppTextStyles

@Composable
fun ItemOperate(stringResource: String, painterResource: Painter, onClick: () -> Unit) {
    // Padding comes before clickable, so the 15dp top gap is outside the tappable area.
    Column(
        modifier = Modifier
            .padding(top = 15.dp)
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label also serves as the image's content description for accessibility.
        Image(painter = painterResource, contentDescription = stringResource)
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = stringResource, style = AppTextStyles.bold12)
    }
}

@Composable
fun CheckboxItem(
    text: String,
    index: Int,
    isChecked: Boolean,
    onCheckedChange: (Boolean, Int) -> Unit
) {
    // The row click and the icon button both report the negated current value plus the row index,
    // for example (true, 3) when row 3 is unchecked. The display changes only after the caller
    // passes a new isChecked.
    Row(
        modifier = Modifier
            .clickable { onCheckedChange(!isChecked, index) }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) lets the text take the remaining width, which pushes the checkbox to the
        // row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = if (isChecked)
                colorResource(R.color.item_blue)
            else colorResource(R.color.txt_unselect)
        )
        IconButton(
            onClick = {
                onCheckedChange(!isChecked, index)
            },
            modifier = Modifier.padding(2.dp)
        ) {
            // A null callback makes the Checkbox display-only, so a tap is handled once by the
            // IconButton around it.
            Checkbox(checked = isChecked, onCheckedChange = null)
        }
    }
}

@Composable
fun CircleProgress(
    startAngle: Float = -215f,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF9AC9E4),
    strokeWidth: Float = 35f,
    trackColor: Color = Color(0xFF4A57FF),
    progress: Int = 50
) {
    // sizeIn with huge maximums adds no limit, and aspectRatio(1f) keeps the canvas square so the
    // arcs are circles.
    Canvas(modifier = modifier.sizeIn(maxWidth = Int.MAX_VALUE.dp, maxHeight = Int.MAX_VALUE.dp)
        .aspectRatio(1f)
    ) {
        // The full 360-degree ring in color is drawn first as the background, and the trackColor
        // arc is painted over it.
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )
        // The sweep grows linearly with progress. The default 50 gives 180 degrees and 25 gives
        // 90. Values are not clamped, so 150 would sweep 540 degrees.
        drawArc(
            color = trackColor,
            startAngle = startAngle,
            sweepAngle = 360f * progress / 100f,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )

    }
}


@Composable
fun CircleProgress22(
    startAngle: Float = -215f,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF9AC9E4),
    strokeWidth: Float = 35f,
    trackColor: Color = Color(0xFF4A57FF),
    progress: Int = 50
) {
    Canvas(modifier = modifier.sizeIn(maxWidth = Int.MAX_VALUE.dp, maxHeight = Int.MAX_VALUE.dp)
        .aspectRatio(1f)
    ) {
        drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )
        // This uses the same sweep formula as CircleProgress, so progress 50 again covers half the
        // ring.
        drawArc(
            color = trackColor,
            startAngle = startAngle,
            sweepAngle = 360f * progress / 100f,
            useCenter = false,
            style = Stroke(width = strokeWidth)
        )

    }
}

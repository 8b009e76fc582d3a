package com.bridaro.mobilemaster.ui.comonwidget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.k3

/**
 * A clickable list row with an icon, a title, an optional subtitle and a colored button.
 */
@Composable
fun CleanListItem2(
    text: String,
    subtitle: String,
    @DrawableRes icon: Int,
    colorButton: Color,
    onItemClick: () -> Unit
) {
    // This spacer is emitted beside the Row, not inside it, giving an 8dp gap above each item when
    // items are stacked.
    Spacer(modifier = Modifier.height(8.dp))
    // clickable comes after padding, so taps on the outer 10dp ring inside the border do not
    // trigger onItemClick.
    Row(
        modifier = k3.oo0Xoo0Xo0Xoo0Xo(10f, Modifier.fillMaxWidth(), Color.White.value.toLong())
            .border(1.5.dp, Color.White, shape = RoundedCornerShape(10.dp))
            .padding(10.dp)
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp)
                .size(51.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text all width left between icon and button, so long titles wrap
        // instead of pushing the button out.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center
        ) {
            androidx.compose.material3.Text(
                text = text,
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp
            )
            // With no subtitle, the title is centered alone.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 0.dp),
                    color = Color(0xFFA3A3A3),
                    fontSize = 10.sp,
                    lineHeight = 15.sp
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))

        // The button fires the same callback as the row.
        Button(
            onClick = { onItemClick() },
            colors = ButtonDefaults.buttonColors(
                containerColor = colorButton
            ),
            modifier = k3.oo0Xoo0Xo0Xoo0Xo(
                10f,
                Modifier.align(Alignment.CenterVertically),
                colorButton.value.toLong()
            )
                .clip(RoundedCornerShape(10.dp))
                .border(BorderStroke(1.5.dp, Color(0xFF666666)), shape = RoundedCornerShape(10.dp))
        ) {
        }
    }
}

/**
 * A circular progress arc that takes its percentage from [content].
 * @param modifier the modifier of the widget
 * @param percentageColor the color of the background arc
 * @param progressColor the color of the progress arc
 * @param content supplies the progress in percent
 */
@Composable
fun CircleProgressDB(
    modifier: Modifier = Modifier,
    percentageColor: Color = Color(0xFFD2D2D2),
    progressColor: Color = Color(0xFF41BEFF),
    content: () -> Int
) {
    // aspectRatio(1f) keeps the canvas square; drawArc fills the canvas bounds, so a non-square
    // size would draw an oval.
    val dummyModifier = modifier.sizeIn(
        maxWidth = Int.MAX_VALUE.dp,
        maxHeight = Int.MAX_VALUE.dp,
    ).aspectRatio(1f)
    // content() runs once, when this first enters composition. A different result later is not
    // picked up unless the widget leaves and re-enters composition. Until then the first frame
    // draws at 0.
    var percentage = remember { mutableStateOf(0) }
    LaunchedEffect(Unit) {
        percentage.value = content()
    }

    // Both arcs start at 135° and the base spans 270°, leaving a 90° gap at the bottom. Progress
    // sweeps 2.7° per percent, so 50 gives 135°. The value is not clamped, so 100 exactly fills
    // the base arc.
    Canvas(
        modifier = dummyModifier,
        onDraw = {
            val strokeWidth = 8.dp.toPx()
            //BASE PROGRESS DRAW
            drawArc(
                color = percentageColor,
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(strokeWidth, cap = StrokeCap.Round)
            )
            //PROGRESS DRAW
            val sweep = 270f / 100f * percentage.value
            drawArc(
                color = progressColor,
                startAngle = 135f,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(strokeWidth, cap = StrokeCap.Round)
            )
        }
    )
}

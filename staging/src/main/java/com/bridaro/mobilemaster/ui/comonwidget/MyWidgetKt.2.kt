package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

// Expandable item: a row with a title, an optional sub title and an arrow that turns
// while the item opens and closes its sub content.
@Composable
@Suppress("FunctionName")

fun ExpandableItem(
    title: String,
      modifier: Modifier = Modifier,
    subTitle: String = "",
    expanded: Boolean = false,
    indent: Int = 16,
    subItem: @Composable () -> Unit,
    invokeClick: (Boolean) -> Unit
) {
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = ""
    )
    Column(
        modifier = modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(15.dp)
        ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The item keeps no state of its own: a click only reports the toggled value, so the arrow
        // and content change only when the caller passes the new expanded back. Padding comes
        // before clickable, so the 16dp top and bottom bands are not part of the touch area.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)
                .clickable(onClick = { invokeClick(!expanded) }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp).weight(0.8f, false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank subtitle, including the empty default, drops both the text and its 12dp
                // gap.
                if (subTitle.isNotBlank()) {
                    Text(
                        text = subTitle,
                        color = ColorPalette.mutedColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 16.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                }
                Icon(
                    imageVector = Icons.Outlined.KeyboardArrowDown,
                    contentDescription = title,
                    modifier = Modifier.rotate(rotationState),
                    tint = ColorPalette.mutedColor,
                )
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        AnimatedVisibility(visible = expanded) {
            // The default indent of 16 lines the content up with the title's start padding.
            Column(modifier = Modifier.padding(start = indent.dp)) {
                subItem()
            }
        }
    } // end of column

}

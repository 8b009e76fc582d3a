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

@Composable
fun ExpandableItemRedundant(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    expanded: Boolean = false,
    checked: Boolean = false,
    depth: Int = 10,
    subItem: @Composable () -> Unit,
    invokeClick: (Boolean) -> Unit,
    invokeCheck: (Boolean) -> Unit
) {
    // Arrow points down when collapsed and is turned over when expanded
    val rotationState by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f, label = ""
    )
    val sh=RoundedCornerShape(15.dp)
    Column(
        modifier = modifier.background(Color.White,sh),
        verticalArrangement = Arrangement.Top
    ) {
        // The click reports the current expanded value instead of flipping it, so the caller owns
        // the state and decides the next value.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .clickable { invokeClick(expanded) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = title,
                modifier = Modifier.rotate(rotationState),
                tint = ColorPalette.mutedColor
            )
                // Weight gives the title only the space left after the fixed-width parts, so a
                // long title is cut to one ellipsized line and the subtitle and checkbox stay
                // visible.
                Text(title,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(0.8f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                // A blank subtitle adds neither text nor its 12 dp gap.
                if (subtitle.isNotBlank()) {
                    Text(text = subtitle, style = TextStyle(fontSize = 16.sp))
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
            // The checkbox has its own callback, separate from the row click, and passes its value
            // straight to invokeCheck.
            RoundedCornerCheckbox(text = "", checked = checked,
                modifier = Modifier.padding(12.dp),
                checkedColor = Color(0xFF65A3F9),
                tickColor = Color.White,
                uncheckedColor = Color(0xFFA3A3A3),
                invokeClick = { invokeCheck(it) }
            )
        }
        // Sub-items are shown only while expanded, and the change is animated.
        AnimatedVisibility(
            visible = expanded
        ) {
            // depth is the start indent in dp (10 dp by default), so nested items line up under
            // their parent.
            Column(modifier = Modifier.padding(start = depth.dp)) {
                subItem()
            }
        }
    }
}

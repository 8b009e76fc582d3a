/*
 * Draws a two-tab bottom navigation bar. MobileMasterBottomBar holds no selection state: it takes
 * the selected tab index from its caller and reports taps through onSelectedChanged. Each tab is a
 * TabItem that stacks a tinted icon above a small label. The bar picks the pressed or normal icon,
 * and the blue or grey color, by comparing selectedIndex with the tab's fixed index.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bridaro.mobilemaster.R

@Composable
fun MobileMasterBottomBar(
    selectedIndex: Int,
    onSelectedChanged: (Int) -> Unit
) {

    // Box stacks its children from the top edge, so the 1dp grey divider is drawn over the Row,
    // inside the Row's 3dp top padding.
    Box(modifier = Modifier.background(Color(0xFFFFFFFF))) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color(0xFFE4E4E4)))
        Row(modifier = Modifier
            .padding(start = 12.dp, top = 3.dp, end = 12.dp, bottom = 0.dp)
            .background(Color(0xFFFFFFFF)),horizontalArrangement = Arrangement.Start) {
            // weight(1f) on both tabs splits the row width equally. remember, keyed on
            // onSelectedChanged, keeps the same click lambda across recompositions until a new
            // callback is passed.
            TabItem(
                if (selectedIndex == 0) R.mipmap.ic_home_press else R.mipmap.ic_home_normal,
                stringResource(R.string.home),
                if (selectedIndex == 0) Color(0xFF35BAFF) else Color(0xFF9599AD),
                Modifier
                    .weight(1f)
                    .clickable (
                        onClick = remember(onSelectedChanged) { { onSelectedChanged(0) } }
                    ),
            )
            // This tab follows the same pattern with index 1. Any selectedIndex other than 0 or 1
            // leaves both tabs with the normal icon and grey color. Tapping the already selected
            // tab still calls onSelectedChanged.
            TabItem(
                if (selectedIndex == 1) R.mipmap.ic_devices_press else R.mipmap.ic_devices_normal,
                stringResource(R.string.device_info),
                if (selectedIndex == 1) Color(0xFF35BAFF) else Color(0xFF9599AD),
                Modifier
                    .weight(1f)
                    .clickable (
                        onClick = remember(onSelectedChanged) { { onSelectedChanged(1) } }
                    ),
            )
        }
    }
}

/**
 * The caller's modifier comes before the 8dp vertical padding, so its weight and clickable also
 * cover the padded area.
 */
@Composable
fun TabItem(@DrawableRes iconRes: Int, title: String, color: Color, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // title doubles as the contentDescription, so screen readers announce the label text. The
        // tint gives the icon the same color as the text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier.size(24.dp),
            tint = color
        )
        Text(text = title, color = color, fontSize = 11.sp)
    }
}

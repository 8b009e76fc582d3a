/*
 * Draws one flagged-app row as a callable object built from an already-loaded icon painter, a
 * nullable AppInfo and a Context. Left to right, the row holds an icon above a name, a thin
 * divider, a weighted category column and a pink Delete pill. The pill uninstalls nothing itself:
 * its click runs an OpenAppSettingsAction, which opens the system app-details screen for appInfo's
 * package.
 */
package com.bridaro.mobilemaster.safe

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R
import com.lorlebex.sdk.data.AppInfo
import app.theme.AppTextStyles

// Row for one potentially unwanted app: icon and name, virus type, and a button opening the app's settings page.
class ItemForPuaContent(private val painter: Painter, private val appInfo: AppInfo?, private val context: Context) {

    @Composable
    @ComposableTarget(
        applier = "androidx.compose.ui.UiComposable"
    )
    /**
     * Calling the instance as item() draws the row; painter, appInfo and context are fixed vals,
     * so showing another app needs a new instance.
     */
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painter,
                    contentDescription = "appicon",
                    modifier = Modifier.size(35.dp)
                )
                // A null appInfo or name becomes the literal text "null" through toString(), not
                // an empty label; longer names wrap inside the fixed 80dp width.
                Text(
                    text = appInfo?.appName.toString(),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.semiBold12
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // This half-dp-wide, 69dp-tall spacer painted with the grey colour resource acts as a
            // vertical divider, with gaps of 8dp before it and 16dp after it.
            Spacer(
                modifier = Modifier
                    .width(0.5.dp)
                    .height(69.dp)
                    .background(colorResource(R.color.color_d7d7d7))
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column whatever width remains after the icon column, the
            // divider and the button, so long category text wraps here instead of pushing the
            // button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = "virus type:", style = AppTextStyles.labelStyle)
                // Shows the category entry at index 1; a null appInfo or a null category falls
                // back to an empty string.
                Text(
                    text = appInfo?.category?.get(1) ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF3D7BFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
            Row(modifier = Modifier.wrapContentSize()) {
                Spacer(modifier = Modifier.width(7.dp))
                // A new OpenAppSettingsAction is built on each recomposition; if no activity
                // resolves the details intent, a click does nothing.
                Box(
                    modifier = Modifier
                        .background(Color(0xFFFF3074), RoundedCornerShape(15.dp))
                        .clickable(onClick = OpenAppSettingsAction(appInfo, context))
                ) {
                    Text(
                        text = "Delete",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 7.dp),
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

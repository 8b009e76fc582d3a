package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FileStorageUtils

@Composable
fun CircleProgressPercent() {
    val context = LocalContext.current

    // Get disk usage stats
    val (totalSpace, freeSpace, usedSpacePercentage) = FileStorageUtils.getStorageUsage()
    // Fractional usage is kept here; the centre label later truncates it with toInt(), so 67.8
    // shows as "67%".
    val percentage = usedSpacePercentage.toDouble()
    // Used size comes from a second stats call rather than from getStorageUsage, e.g. 64 GB total
    // minus 20 GB free gives 44 GB.
    val useSpace = FileStorageUtils.getDataStorageStats()
    val formattedUsed = FileStorageUtils.formatFileSize(useSpace.totalBytes - useSpace.freeBytes)


    // State variables
    val progress = remember { mutableStateOf(percentage.toFloat()) }
    val usedText = remember { mutableStateOf(formattedUsed) }
    val modifier = Modifier
        .padding(10.dp)


    ConstraintLayout(modifier = modifier  )  {
            val brush = Brush.linearGradient(
                listOf(Color(0xFFF895C1), Color(0xFFf553a9))
            )

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center) {


                // The ring and its label both come from the same percentage, so they agree on
                // first display.
                AnimatedCircularProgressbarGradient(
                    completePercent =  progress.value,
                    radius = 65f,
                    colorBackground = Color(0xFF0AF194),
                    colorProgress = Color(0xFF0AF194),
                    colorBgForeground = Color(0x1AF91AEC),
                    gradientBrush = brush,
                    content = "${percentage.toInt()}%",
                    width = 25f,

                ) {
                    // Receives the value reported by the progress bar's callback.
                    println("Progress reached $it%")
                }

                Spacer(modifier = Modifier.height(6.dp))

                Text(
                    text = stringResource(R.string.progress_name),
                    style = TextStyle(
                        color =  Color(0xFF007F57),
                        fontSize = 14.sp,
                        fontFamily = opensans,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

    }

}


@Composable
fun CleanListItem(
    text: String,
    subtitle: String,
    iconRes: Int,
    backgroundColor: Color,
    contentColor: Color = Color(0xFF1F528A),
    onItemClick: () -> Unit
) {
    // The background sits before the border and padding, so the white rounded fill also covers the
    // 10dp padding area.
    val withoutModifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp))


        // This spacer is emitted into the caller's layout, giving an 8dp gap above each item when
        // the items are stacked.
        Spacer(modifier = Modifier.height(8.dp))
        // Because clickable comes after padding, taps on the 10dp padding ring do not fire
        // onItemClick.
        Row(modifier = withoutModifier
            .border(1.5.dp, Color.White, RoundedCornerShape(10.dp))
            .padding(10.dp)
            .clickable(onClick = onItemClick),
            horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Icon
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
              modifier = Modifier.padding(top=8.dp).size(51.dp),
        )

        Spacer(modifier = Modifier.width(8.dp))
        // Title and Subtitle
        Column(
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                fontWeight = FontWeight.Bold,
                fontSize = 12.sp,
            )

            // With an empty subtitle only the title is shown, centred vertically.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 0.dp),
                    color = Color(0xFFA3A3A3),
                    fontSize = 10.sp,
                    lineHeight = 15.sp,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Clean Button
        Button(
            onClick = {
                 onItemClick()



            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .background(backgroundColor, RoundedCornerShape(10.dp))
                .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.5.dp, Color(0xFF666666)), RoundedCornerShape(10.dp)),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,// Button background color
            )
        ) {
            Text(text = stringResource(id = R.string.clean), color = contentColor)
        }
          }
}

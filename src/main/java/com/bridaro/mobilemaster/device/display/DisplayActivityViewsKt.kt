/*
 * Reads facts about the default display from the current context and turns each into a localized
 * string: pixel height and width, a diagonal size worked out from pixel density, orientation,
 * refresh rate, HDR support and brightness mode. Each string is put into remembered state and
 * shown as one label/value row drawn by ItemOne, in a scrolling column under an image and an
 * embedded view-binding layout. A button sits over the bottom of that column, and its click
 * handler is built from the context. The remembered states are created without keys, so the rows
 * keep the values read on the first composition.
 */
package com.bridaro.mobilemaster.device.display

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.provider.Settings
import android.view.Display
import android.view.WindowManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.bridaro.mobilemaster.R
import kotlin.math.pow
import kotlin.math.sqrt
import app.theme.AppTextStyles

@Composable
fun ContentLayout() {
    // Get the context
    val context = LocalContext.current

    // Display Metrics
    val displayMetrics = context.resources.displayMetrics
    val widthPixels = displayMetrics.widthPixels.toString()
    val heightPixels = displayMetrics.heightPixels.toString()
    val height = "${displayMetrics.heightPixels}px"
    val width = "${displayMetrics.widthPixels}px"
    // Inches per side is pixels divided by dots per inch, and the diagonal follows from
    // Pythagoras. For example, 1080 px at xdpi 400 gives 2.7 and 2340 px at ydpi 400 gives 5.85;
    // sqrt(7.29 + 34.2225) ≈ 6.44, formatted as "6.4". String.format uses the default locale, so
    // the decimal mark may be a comma.
    val diagonalInches = String.format("%.1f", sqrt(((widthPixels.toDouble() / displayMetrics.xdpi).pow(2.0)) + (heightPixels.toDouble() / displayMetrics.ydpi).pow(2.0))) + "  " + stringResource(id = R.string.inches)


//Orientation
    val configuration = LocalConfiguration.current
    //get orientation
    val orientation = when (configuration.orientation) {
        // Maps the configuration's orientation constant to a localized word.
        Configuration.ORIENTATION_PORTRAIT -> {
            stringResource(R.string.portrait)
        }

        Configuration.ORIENTATION_LANDSCAPE -> {
            stringResource(R.string.landscape)
        }

        else -> {
            // Any value other than portrait or landscape, such as the undefined constant, is shown
            // as unknown.
            stringResource(R.string.unknown)
        }
    }


//    Refresh Rate
    val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    // toInt truncates rather than rounds, so a 59.94 Hz display shows as 59.
    val refreshRate = display.refreshRate.toInt()
    // The number and the unit string are joined with no space between them.
    val refreshRateHolder = "$refreshRate${stringResource(id = R.string.fps)}"
    val displayName = display.name.toString()

//    HDR
    val packageManager: PackageManager = context.packageManager
    // The display reports the HDR types it supports; a display without HDR capabilities reports
    // none. Only these two types are checked, and either one counts as support.
    val hdrTypes = display.hdrCapabilities?.supportedHdrTypes ?: IntArray(0)
    val isHdr10 = hdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_HDR10)
    val isDolbyVision = hdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
    val isHdrSupported = if (isHdr10 || isDolbyVision) {
        stringResource(R.string.support)
    } else {
        stringResource(R.string.unsupported)
    }
//Brightness
    val contentResolver: ContentResolver = context.contentResolver
    // If the system setting is absent, the third argument makes the mode read as manual.
    val brightnessMode = Settings.System.getInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE,
        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
    )
    // Only the automatic constant shows as auto; every other value shows as manual.
    val brightnessModeString = when (brightnessMode) {
        Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC -> stringResource(R.string.auto)
        else -> stringResource(R.string.manual)
    }


//  observable states
    val deviceName = remember { mutableStateOf(displayName) }
    val deviceHeight = remember { mutableStateOf(height) }
    val deviceWidth = remember { mutableStateOf(width) }
    // The size row and the physical size row both show the same diagonal string.
    val deviceSize = remember { mutableStateOf(diagonalInches) }
    val physicalSize = remember { mutableStateOf(diagonalInches) }
    val orientationTextView = remember { mutableStateOf(orientation) }
    val refreshRates = remember { mutableStateOf(refreshRateHolder) }
    val hdr = remember { mutableStateOf(isHdrSupported) }
    val brightNess = remember { mutableStateOf(brightnessModeString) }


    // A Box lets the button column be drawn over the scrolling content instead of below it.
    Box(modifier = Modifier.fillMaxSize()) {
        // verticalScroll lets all rows be reached on short screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = R.mipmap.big_display),
                contentDescription = "ddd",
                modifier = Modifier
                    .padding(top = 28.dp, bottom = 39.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            // factory inflates the binding once, and update runs on the binding after inflation
            // and again on recomposition.
            AndroidViewBinding(
                factory = ContentLayoutInflate(),
                update = ContentLayoutBindingBlock()
            )

            // Separates the embedded layout from the rounded white card of rows.
            Spacer(modifier = Modifier.height(10.dp))

            // Other Texts
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(15.dp)),
                verticalArrangement = Arrangement.Top
            ) {

                //  Device Name
                ItemOne(
                    name = stringResource(id = R.string.t_name) + ":",
                    nameState = deviceName.value
                )
                //  Device Height
                ItemOne(
                    name = stringResource(id = R.string.screen_height) + ":",
                    nameState = deviceHeight.value
                )
                //  Device Width
                ItemOne(
                    name = stringResource(id = R.string.screen_width) + ":",
                    nameState = deviceWidth.value
                )
                //  Device Size
                ItemOne(
                    name = stringResource(id = R.string.screen_size) + ":",
                    nameState = deviceSize.value
                )
                //  Physical Size
                ItemOne(
                    name = stringResource(id = R.string.physical_size) + ":",
                    nameState = physicalSize.value
                )
                //  Orientation
                ItemOne(
                    name = stringResource(id = R.string.default_direction) + ":",
                    nameState = orientationTextView.value
                )
                //  Refresh Rate
                ItemOne(
                    name = stringResource(id = R.string.refresh_rate) + ":",
                    nameState = refreshRates.value
                )
                //  H.D.R
                ItemOne(
                    name = stringResource(id = R.string.hdr) + ":",
                    nameState = hdr.value
                )
                //  BrightNess
                ItemOne(
                    name = stringResource(id = R.string.brightness_mode) + ":",
                    nameState = brightNess.value
                )
            }
            // These three spacers add 138 dp in total below the card, so the last row can scroll
            // clear of the 73 dp button that overlays the bottom.
            Spacer(modifier = Modifier.height(10.dp))
            Spacer(modifier = Modifier.height(20.dp))
            Spacer(modifier = Modifier.height(108.dp))
        }
        // Button pinned to the bottom of the screen
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomStart)
        ) {
            // The background is applied before padding, so it covers the full 73 dp height. The 70
            // dp side padding and the 10 dp top and bottom padding then shrink the visible button
            // inside it.
            Button(
                onClick = ContentLayoutFinishAction(context),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(73.dp)
                    .background(color = Color.Transparent, shape = RoundedCornerShape(13.dp))
                    .padding(start = 70.dp, top = 10.dp, end = 70.dp, bottom = 10.dp),
                enabled = true,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_blue)
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                border = BorderStroke(0.5.dp, Color.White)
            ) {
                // The label object is invoked inside the button's content scope to draw its text.
                with(OkButtonLabel()) { invoke() }
            }
        }
    }
}

/**
 * Draws one row with a label on the left and its value on the right.
 */
@Composable
fun ItemOne(name: String, nameState: String) {
    // Both texts have weight 1f, so each gets half of the row's width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The 52 dp start padding indents the label inside the card, which already sits 16 dp in
        // from each screen edge.
        Text(
            text = name,
            modifier = Modifier
                .padding(start = 52.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = AppTextStyles.labelStyle,
            fontWeight = FontWeight.SemiBold
        )
        // The value's 22 dp start padding is measured from the start of its half of the row, and
        // long values wrap inside that half.
        Text(
            text = nameState,
            modifier = Modifier
                .padding(start = 22.dp, top = 16.dp, bottom = 16.dp)
                .weight(1f),
            textAlign = TextAlign.Start,
            style = AppTextStyles.caption12
        )
    }
}

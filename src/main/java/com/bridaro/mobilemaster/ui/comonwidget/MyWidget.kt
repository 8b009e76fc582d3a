/*
 * Shared Compose building blocks for a storage-cleaning app: list rows with a clean button,
 * storage and splash progress rings and bars, expandable rows with animated checkboxes, title
 * bars, dialogs, the media-category tiles, and the storage permission flow. Most widgets keep no
 * state of their own beyond animations. They take their values as parameters and report taps
 * through lambdas, so the caller owns any expanded or checked flag and must feed the new value
 * back. PmsCheck and openCategory use the same access test: on API 30 and above it is all-files
 * access, and below that it is the read and write storage permissions. When access is missing,
 * openCategory stores the target screen in the shared pendingIntent and posts true to progressLive
 * instead of opening it. PmsCheck runs StorageViewModel.checkPermission on every resume of the
 * current lifecycle.
 */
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.k3
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FileStorageUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import app.theme.ColorPalette
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bridaro.mobilemaster.AppSM
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import com.bridaro.mobilemaster.device.AudioActivity
import com.bridaro.mobilemaster.device.FileTypeMg
import com.bridaro.mobilemaster.device.PhotoImageViewActivity
import com.bridaro.mobilemaster.device.doczip.DocActivity
import com.bridaro.mobilemaster.device.doczip.ZipActivity
import com.bridaro.mobilemaster.pendingIntent
import kotlinx.coroutines.EventReporter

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
    // This Spacer is emitted beside the Row rather than inside it, so it lands in the caller's
    // layout and puts 8 dp above every row when the rows are stacked in a Column.
    Spacer(modifier = Modifier.height(8.dp))
    // Modifiers apply from outside in. Because clickable comes after padding(10.dp), taps in the
    // 10 dp band between the border and the content do not reach onItemClick; only the inner area
    // responds.
    Row(
        modifier = k3.oo0Xoo0Xo0Xoo0Xo(10f, Modifier.fillMaxWidth(), Color.White.value.toLong())
            .border(1.5.dp, Color.White, shape = RoundedCornerShape(10.dp))
            .padding(10.dp)
            .clickable(onClick = onItemClick),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The Row keeps its default top alignment, so the icon sits at the top. The 8 dp top
        // padding lowers it toward the vertically centred text column. Its null description keeps
        // screen readers from announcing it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 8.dp)
                .size(51.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives this column all the width left after the icon, both spacers and the
        // button. A long title therefore wraps instead of pushing the button off the row.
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
            // An empty subtitle adds no Text at all, and Arrangement.Center then centres the lone
            // title.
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

        // The button and the surrounding row both call onItemClick, so a tap on either one runs
        // the same action. The button handles its own taps, so a tap on it does not also trigger
        // the row.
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
            // The label comes from R.string.clean, so it follows the device language. Its dark
            // text colour is fixed and does not change with colorButton.
            Text(text = stringResource(id = R.string.clean), color = Color(0xFF2E2E2E))
        }
    }
}

/**
 * A circular progress arc that fills from 0 to 100 and then runs [content].
 * @param modifier the modifier of the widget
 * @param percentageColor the color of the background arc
 * @param progressColor the color of the progress arc
 * @param content runs once the arc is full
 */
@Composable
fun CircleProgressDB(
    modifier: Modifier = Modifier,
    percentageColor: Color = Color(0xFFD2D2D2),
    progressColor: Color = Color(0xFF41BEFF),
    content: () -> Unit
) {
    // aspectRatio(1f) forces a square drawing area so both arcs stay circular rather than
    // elliptical. The very large sizeIn bounds leave the incoming constraints as they are.
    val dummyModifier = modifier.sizeIn(
        maxWidth = Int.MAX_VALUE.dp,
        maxHeight = Int.MAX_VALUE.dp,
    ).aspectRatio(1f)
    // The animation starts once, when this first enters composition: one step every 30 ms, then
    // content() runs.
    var percentage = remember { mutableStateOf(0) }
    // Compose cancels this coroutine if the widget leaves composition before the animation
    // completes. Because the key is Unit, recomposition never restarts it.
    LaunchedEffect(Unit) {
        with(CircleProgressDBAnimation(content, percentage)) { invoke() }
    }

    // Compose measures angles clockwise from three o'clock. Starting at 135° and sweeping 270°
    // leaves a 90° gap centred at the bottom. With percentage 50, sweep is 270 / 100 × 50 = 135°,
    // so the progress arc ends at 270°, straight up. percentage.value is read inside onDraw, so
    // each step only redraws and does not recompose.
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

/**
 * Shows the used share of device storage as an animated ring with a label under it. The figures
 * are read from FileStorageUtils on every composition. progress is remembered, though, so the ring
 * keeps the value from the first composition, while the centre text uses the percentage from the
 * current one.
 */
@Composable
fun CircleProgressPercent() {
    val context = LocalContext.current

    // Get disk usage stats
    val (totalSpace, freeSpace, usedSpacePercentage) = FileStorageUtils.getStorageUsage()
    // If the share has a fraction, the text keeps only the whole part while the ring uses the full
    // value. For 63.8, toInt() gives "63%" and the ring is drawn at 63.8.
    val percentage = usedSpacePercentage.toDouble()
    val useSpace = FileStorageUtils.getDataStorageStats()
    // The used bytes are the data-storage total minus its free bytes, turned into readable text by
    // formatFileSize. This comes from a separate stats call from the percentage above.
    val formattedUsed = FileStorageUtils.formatFileSize(useSpace.totalBytes - useSpace.freeBytes)


    // State variables
    val progress = remember { mutableStateOf(percentage.toFloat()) }
    val usedText = remember { mutableStateOf(formattedUsed) }
    val modifier = Modifier
        .padding(10.dp)


    ConstraintLayout(modifier = modifier  )  {
            // The ring's progress arc is painted with this pink gradient. colorBackground only
            // colours the centre text, and colorBgForeground is the faint track under the arc.
            val brush = Brush.linearGradient(
                listOf(Color(0xFFF895C1), Color(0xFFf553a9))
            )

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center) {


                // radius 65 makes a 130 dp square box. width 25f goes straight into Stroke, which
                // takes pixels, so the ring looks thinner on denser screens: about 8 dp at density
                // 3.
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
                    // This runs each time the ring's animation settles, with the value truncated
                    // to an Int. println goes to standard output, which Android routes to logcat.
                    println("Progress reached $it%")
                }

                Spacer(modifier = Modifier.height(6.dp))

                // The label uses opensans, which is the system sans-serif family.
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


/**
 * A clean-list row like CleanListItem2, except it paints a plain white rounded background and
 * takes the button colour and label colour as parameters. contentColor defaults to a dark blue.
 */
@Composable
fun CleanListItem(
    text: String,
    subtitle: String,
    iconRes: Int,
    backgroundColor: Color,
    contentColor: Color = Color(0xFF1F528A),
    onItemClick: () -> Unit
) {
    // The white rounded background comes before the border and padding in the chain, so it fills
    // the whole row, including the 10 dp padding band.
    val withoutModifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp))


        // Like the other row, this spacer is a sibling of the Row and adds 8 dp above it in the
        // caller's layout.
        Spacer(modifier = Modifier.height(8.dp))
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

        // The 8 dp spacers on both sides of the text column keep it from touching the icon and the
        // button.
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

            // A blank but non-empty subtitle such as a single space still passes isNotEmpty and
            // adds an empty-looking line.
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

        // The same 8 dp gap as after the icon; the weighted text column absorbs whatever width
        // remains.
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
            // The label colour follows contentColor, while the button fill follows backgroundColor
            // through both the modifier background and containerColor.
            Text(text = stringResource(id = R.string.clean), color = contentColor)
        }
          }
}

/**
 * A header row with a turning arrow, a one-line title, an optional subtitle and a checkbox, above
 * a body shown only while expanded. The caller owns expanded and checked. invokeClick gets the
 * flipped expanded value, and invokeCheck gets the new checked value from the checkbox toggle.
 * depth is the start indent of the body in dp.
 */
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
    // One 15 dp rounded shape is used for the white card background.
    val sh=RoundedCornerShape(15.dp)
    Column(
        modifier = modifier.background(Color.White,sh),
        verticalArrangement = Arrangement.Top
    ) {
        // The click reports the flipped expanded value; the caller owns the state.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp)
                .clickable(onClick = ExpandableItemRedundantClick(invokeClick, expanded)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The arrow carries the title as its description, so screen readers announce the title
            // when they reach it.
            Icon(imageVector = Icons.Outlined.KeyboardArrowDown,
                contentDescription = title,
                modifier = Modifier.rotate(rotationState),
                tint = ColorPalette.mutedColor
            )
                // This is the only weighted child of the header row, so it takes all remaining
                // width whatever the 0.8 value is. maxLines = 1 with Ellipsis cuts long titles to
                // one line.
                Text(title,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(0.8f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

            // With a blank subtitle this inner Row has no children and takes no width.
            Row(modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                if (subtitle.isNotBlank()) {
                    Text(text = subtitle, style = TextStyle(fontSize = 16.sp))
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }
            // The checkbox's own 12 dp padding comes before its 48 dp minimum height, so it needs
            // at least 48 + 24 = 72 dp of height. The header's 16 dp top and bottom padding is
            // added to that. A tap on the checkbox is taken by its toggleable and does not expand
            // the row.
            RoundedCornerCheckbox2(label = "", checked = checked,
                modifier = Modifier.padding(12.dp),
                checkedColor = Color(0xFF65A3F9),
                checkColor = Color.White,
                uncheckedColor = Color(0xFFA3A3A3),
                onValueChange = { invokeCheck(it) }
            )
        }
        // AnimatedVisibility uses its default fade and expand on entry and fade and shrink on
        // exit. Once the exit finishes it removes subItem from composition, so any state
        // remembered inside the body is lost on collapse.
        AnimatedVisibility(
            visible = expanded
        ) {
            Column(modifier = Modifier.padding(start = depth.dp)) {
                subItem()
            }
        }
    }
}

/**
 * A callback that receives the new checked value; RoundedCornerCheckbox2 uses it for
 * onValueChange.
 */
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

    // When checked, the border animates to the same colour as the fill, so the box reads as one
    // solid square. When unchecked, it animates to uncheckedBorderColor.
    val borderState by animateColorAsState(
        targetValue = if (checked) checkedColor else uncheckedBorderColor,
        label ="",
    )

    // toggleable calls onValueChange with !checked and keeps no state. If the caller does not pass
    // the new value back as checked, the box never changes. heightIn(min = 48.dp) keeps the touch
    // target at least 48 dp tall even when size is smaller.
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
        // size is a Float turned into dp, so 24f gives a 24 dp box with 4 dp rounded corners.
        Box(

            modifier = Modifier
                .size(size.dp)
                .background(backgroundColor, RoundedCornerShape(4.dp))
                .border(1.5.dp, borderState, RoundedCornerShape(4.dp)),

            contentAlignment = Alignment.Center
        ) {
            // The check slides in from one box width to the left while expanding from its start
            // edge over 200 ms, and it only fades out. With size 24 at density 3, the initial
            // offset is -72 px.
            androidx.compose.animation.AnimatedVisibility(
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
                // The 5 dp padding leaves a 14 dp square to draw in when size is 24.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp)
                )
                { // Draw two connected lines to form a checkmark

                    // Inside this Canvas, size means the drawing area, not the size parameter. For
                    // a 42 px square (14 dp at density 3), the short stroke runs from (4.2, 21) to
                    // (16.8, 32.3), and the long one below goes from there up to (42, 8.4).
                    // strokeWidth is 3 px.
                    drawLine(
                        color = checkColor,
                        start = Offset(x = this.size.width / 10f, y = this.size.height / 2f),
                        end = Offset(x = this.size.width / 2.5f, y = this.size.height / 1.3f),
                        strokeWidth = 3f,// Line thickness
                        cap = StrokeCap.Round // Rounded line ends
                    )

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

        // The label Text is added even when it is empty, so it still takes its 8 dp start padding.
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
    fun privacyPolicyClick(){ openPrivacyDocument() }

    /**
     * Called when the user agreement link is tapped.
     */
    fun userAgreementClick(){ openTermsDocument() }

    // The four texts sit side by side with no wrapping. On a narrow screen the last items are
    // squeezed rather than moved to a new line.
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.agree_with),
            style = TextStyle(colorResource(R.color.color2e2e2e), fontSize = 12.sp)
        )

        // An explicit color argument overrides the colour in style, so the link shows 0xFFA59B9B
        // and the style's 0xFFA3A3A3 is not used. Only the text itself is tappable.
        Text(
            text = stringResource(R.string.privacy_policy),
            Modifier.clickable { privacyPolicyClick() },
            color = Color(0xFFA59B9B),
            style = TextStyle(Color(0xFFA3A3A3), fontSize = 12.sp)


        )

        // The separator has spaces on both sides, so the comma stands apart from both links.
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

/**
 * A title bar with a back icon, a title that fills the middle, and an optional right icon. The
 * back action is built from the current Context. Only the right icon is handled by the caller,
 * through clickRight. The title is 16 sp.
 */
@Composable
fun TitleCommon(
    title: String,
    showRight: Boolean = false,
    @DrawableRes rightIcon: Int = R.mipmap.ic_common_right,
    @DrawableRes backIcon: Int = R.mipmap.ic_return_back,
    clickRight: () -> Unit,

    ) {
    // The Context is read during composition so the back handler below can be built from it on
    // each tap.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = backIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable {
                    // TitleCommonBackClick(context) returns a function, and the trailing () calls
                    // it at once. A new action is built for every tap.
                    TitleCommonBackClick(context)()
                }
        )

        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        // With showRight false the icon is not added, so clickRight is never called even though it
        // is required.
        if (showRight) {
            Image(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() }
            )
        }
    }
}

/**
 * The same title bar as TitleCommon, but the caller supplies the back action through clickBack and
 * the title is 18 sp.
 */
@Composable
fun TitleCommonAVD(
    title: String,
    showRight: Boolean = false,
    @DrawableRes rightIcon: Int = R.mipmap.ic_common_right,
    @DrawableRes backIcon: Int = R.mipmap.ic_return_back,
    clickRight: () -> Unit,
    clickBack: () -> Unit

) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = backIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable { clickBack() }
        )

        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        )

        if (showRight) {
            Image(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() }
            )
        }
    }
}

/**
 * Forwards lifecycle events of owner to the given callbacks for as long as this composable stays
 * in composition. The effect is keyed on owner, so a new owner disposes the old observer and
 * registers a fresh one.
 */
@Composable
fun DisposableEffectWithLifecycle(
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // 使用rememberUpdatedState保存最新回调，避免重启副作用
    val stateCreate = rememberUpdatedState(onCreate)
    val stateStart = rememberUpdatedState(onStart)
    val stateResume = rememberUpdatedState(onResume)
    val statePause = rememberUpdatedState(onPause)
    val stateStop = rememberUpdatedState(onStop)
    val stateDestroy = rememberUpdatedState(onDestroy)
    // A DisposableEffect block must end with a DisposableEffectResult. Calling invoke(this) on the
    // effect scope supplies it, and its dispose step runs when owner changes or the composable
    // leaves composition.
    DisposableEffect(owner) {
        DisposableEffectLifecycleObserver(
            owner,
            stateCreate,
            stateStart,
            statePause,
            stateResume,
            stateStop,
            stateDestroy
        ).invoke(this)
    }
}

/**
 * 包含图片的对话框
 */
@Composable
fun DialogWithImagePms(
    onDismissRequest: () -> Unit,// 用户关闭对话框时的回调
    onConfirmation: () -> Unit,// 用户点击“confirm”按钮时的回调
    enabled: Boolean = false,
) {
    // The back button and a tap outside both call onDismissRequest, because DialogProperties
    // allows outside dismissal by default. The content also receives enabled, onConfirmation and
    // onDismissRequest.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = true,//当用户点击系统返回按钮时是否可关闭对话框
        ),
    ) {
        DialogWithImagePmsContent(enabled,onConfirmation,onDismissRequest)
    }
}

@Composable
fun DialogWithScanInit(
    onDismissRequest: () -> Unit,// 用户关闭对话框时的回调
    onConfirmation: () -> Unit,// 用户点击“confirm”按钮时的回调

    ) {

    // Back and outside taps are both disabled, so this dialog stays open until the caller stops
    // composing it. The content receives onDismissRequest.
    Dialog(
        onDismissRequest = {onDismissRequest},
        properties = DialogProperties(
            dismissOnBackPress = false,//当用户点击系统返回按钮时是否可关闭对话框
            dismissOnClickOutside = false,//当用户点击对话框以外的地方时是否可关闭对话框
        ),
    ) {
        DialogWithScanInitContent(onDismissRequest)
    }
}

/**
 * Shortens a long name by keeping its start and a short piece near its last dot, with "..." in
 * between. Example: maxLength 30 and a 40-character name with a dot at index 36 gives keepChars
 * 13. The first 13 characters are kept, plus the 4 characters before the dot and the dot itself,
 * for 21 characters in all. maxLength must be at least 2, because 1 gives keepChars -1 and take()
 * throws for a negative count.
 */
@Composable
fun EllipsisText(
    text: String,        // 要显示的文本
    style: TextStyle,    // 文本样式
    modifier: Modifier = Modifier,
    maxLength: Int = 30 // 最大字符数（可根据实际需求调整）
) {

    // The result is remembered on text and maxLength, so it is recomputed only when one of them
    // changes. A change of style or modifier reuses it.
    val ellipsizedHit = remember(text, maxLength) {
        if (text.length <= maxLength) {
            text // 长度未超标，直接显示原文本
        } else {
            // 计算前后各显示的字符数（总长度 = 省略号(3字符) + 前后各n字符）
            val keepChars = (maxLength - 3) / 2 // 前后各保留的字符数
            val startPart = text.take(keepChars) // 获取前部分字符
            // A dot at or before index keepChars falls through to takeLast. For example,
            // "a.bcdefghij..." keeps its last keepChars characters.
            val endPart = if (text.contains(".")) {
                val lastDotIndex = text.lastIndexOf(".")

                if (lastDotIndex > keepChars) {
                    // 点位于前部分之后时，截取点前最多4个字符及该点
                    val substrStart = maxOf(0, lastDotIndex - 4)
                    val substrEnd = lastDotIndex + 1
                    text.substring(substrStart, substrEnd)
                } else {
                    // 否则正常取后部分字符
                    text.takeLast(keepChars)
                }
            } else {
                // 不含点，正常取后部分字符
                text.takeLast(keepChars)
            }

            // 拼接文本：前部分 + 省略号 + 后部分
            "$startPart...$endPart"
        }
    }

    // The pre-shortened text can still wrap. If it needs more than two lines, Text cuts it again
    // and adds its own trailing ellipsis.
    Text(
        text = ellipsizedHit,
        modifier = modifier,
        style = style,
        overflow = TextOverflow.Ellipsis, // 确保长文本会被截断
        maxLines = 2,
    )
}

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
    // The arrow turns between 0° and 180° with the default spring, so it points down while
    // collapsed and up while expanded.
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
        // A tap anywhere on the header sends !expanded to the caller; nothing changes until the
        // caller passes the new value back in.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)
                .clickable(onClick = { invokeClick(!expanded) }),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With fill = false, the title takes only the width it needs, up to all the remaining
            // space. SpaceBetween then pushes the subtitle and arrow to the right edge.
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
        // The body uses the default enter and exit animations and is removed from composition
        // after collapsing. indent defaults to 16 dp.
        AnimatedVisibility(visible = expanded) {
            Column(modifier = Modifier.padding(start = indent.dp)) {
                subItem()
            }
        }
    } // end of column

}

/**
 * Five equal tiles that open the image, video, audio, document and archive categories. Each tap
 * builds a handler from the Context, the StorageViewModel and the permission state, and runs it at
 * once.
 */
@Composable
fun FunMediaFolder() {
    // viewModel() returns the same StorageViewModel for the same ViewModelStoreOwner, so these
    // tiles share it with PmsCheck under the same owner.
    val storageViewModel = viewModel<StorageViewModel>()
    // The value is false until the LiveData first emits. The State object, not a snapshot, goes to
    // every handler, so a handler reads the value current at tap time.
    val state = storageViewModel.permissionLive.observeAsState(false)
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        HorizontalListItem(
            stringResource(R.string.images),
            painterResource(R.mipmap.ic_sd_top_image)
        ) { FunMediaFolderClickImages(context, storageViewModel, state)() }
        HorizontalListItem(
            stringResource(R.string.videos),
            painterResource(R.mipmap.ic_sd_top_video)
        ) { FunMediaFolderClickVideos(context, storageViewModel, state)() }
        HorizontalListItem(
            stringResource(R.string.audios),
            painterResource(R.mipmap.ic_sd_top_audio)
        ) { FunMediaFolderClickAudios(context, storageViewModel, state)() }
        HorizontalListItem(
            stringResource(R.string.docs),
            painterResource(R.mipmap.ic_sd_top_docs)
        ) { FunMediaFolderClickDocs(context, storageViewModel, state)() }
        HorizontalListItem(
            stringResource(R.string.zips),
            painterResource(R.mipmap.ic_sd_top_zips)
        ) { FunMediaFolderClickZips(context, storageViewModel, state)() }
    }
}


@Composable
fun GradientRectangleCanvas(
    width: Dp = 125.dp,
    height: Dp = 13.dp,
    modifier: Modifier
) {
    // The caller's modifier comes first and then the fixed size, 125 × 13 dp by default. All
    // drawing is done by GradientRectangleDraw in this DrawScope.
    Canvas(modifier = modifier.size(width, height)) {
        GradientRectangleDraw(this)
    }
}


/**
 * A small tile with an icon over a centred label; the whole tile, inside its padding, calls
 * onItemClick.
 */
@Composable
fun HorizontalListItem(text: String, iconRes: Painter, onItemClick: () -> Unit) {
    Column(
        modifier = k3.oo0Xoo0Xo0Xoo0Xo(
            10,
            Modifier.wrapContentSize(),
            colorResource(id = R.color.main_bg_f9f9f9)
        )
            .padding(6.dp).clickable(onClick = onItemClick),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // The icon is a fixed 43 dp square, centred over the label.
        Image(
            painter = iconRes,
            contentDescription = "",
            modifier = Modifier.size(43.dp).align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label is centred and wraps if it is wider than the tile.
        Text(
            text,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A tips dialog whose card is built by DialogWithTipsCardLambda and gets showTips, the cancel,
 * dismiss and confirm actions, and 0.
 */
@Composable
fun DialogWithTips(
    showTips: Boolean = false,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onCancel: () -> Unit,
) {
    // The positional DialogProperties(false, false) turn off dismissOnBackPress and
    // dismissOnClickOutside. Back presses and outside taps therefore never call onDismissRequest
    // from here.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(false, false)
    ) {
        // DialogWithTipsCardLambda returns a composable lambda, and the trailing () runs it inside
        // the dialog.
        DialogWithTipsCardLambda(showTips, onCancel, onDismissRequest, 0, onConfirmation)()
    }
}

/**
 * A variant of RoundedCornerCheckbox2 that shows a Material check icon instead of drawing lines.
 * The check is tinted uncheckedColor, white by default, so it stands out against checkedColor.
 * Like the other, it keeps no state and reports !checked through onValueChange.
 */
@Composable
fun RoundedCornerCheckbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Float = 24f,
    checkedColor: Color = Color.Blue,
    uncheckedColor: Color = Color.White,
    borderColor: Color = Color.White,
    onValueChange: (Boolean) -> Unit,
) {
    val checkedState = checked
    // Fill and border animate together when checked changes. When unchecked, the border takes
    // borderColor.
    val boxColor by animateColorAsState(if (checkedState) checkedColor else uncheckedColor, label = "")
    val boxBorder by animateColorAsState(if (checkedState) checkedColor else borderColor, label = "")
    val density = LocalDensity.current

    Row(
        modifier = modifier
            .heightIn(48.dp)
            .toggleable(
                value = checked,
                onValueChange = onValueChange,
                role = Role.Checkbox
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .background(boxColor, shape = RoundedCornerShape(4.dp))
                .border(1.5.dp, boxBorder, shape = RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The enter slide ignores fullWidth and starts one box width, size in dp, to the left.
            // This matches RoundedCornerCheckbox2.
            androidx.compose.animation.AnimatedVisibility(
                visible = checkedState,
                enter = slideInHorizontally(animationSpec = tween(200)) { fullWidth ->
                    with(density) {
                        -size.dp.roundToPx()
                    }
                } + expandHorizontally(animationSpec = tween(200), expandFrom = Alignment.Start),
                exit = fadeOut()
            ) {
                // Material icons default to 24 dp, so with the default size of 24f the check fills
                // the whole box.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "Checked",
                    tint = uncheckedColor,
                    modifier = Modifier.padding(end = 0.dp)
                )
            }
        }
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 8.dp)
        )
    }
}

/**
 * Checks storage access whenever this composes. On API 30 and above, missing all-files access
 * shows DialogWithImagePms while showState is true. Below that, it asks for read and write storage
 * directly. Both dialog actions receive the same showState wrapped in a Ref.ObjectRef, together
 * with the view model.
 */
@Composable
fun PmsCheck() {
    // It starts as true, so the dialog appears on the first composition whenever access is
    // missing.
    val showState = remember { mutableStateOf(true) }
    val show by showState
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val storageViewModel: StorageViewModel = viewModel()
    // Keyed on the lifecycle and removed in onDispose, so a replaced owner or a composable that
    // leaves composition stops triggering the permission check.
    DisposableEffect(lifecycle) {
        // checkPermission runs on every ON_RESUME, including the return from system settings. The
        // cast throws ClassCastException unless LocalContext is a ComponentActivity.
        val observer = LifecycleEventObserver { _, event ->
            Log.d("PmsCheck PmsLifecycle", "New State ${event.targetState}")
            if (event == Lifecycle.Event.ON_RESUME) {
                Log.d("PmsCheck STORAGE", "state value ${storageViewModel.storageGranted}")

                storageViewModel.checkPermission(context as ComponentActivity)
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // VERSION_CODES.R is API 30, the first level with all-files access through
    // isExternalStorageManager.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            if (show) {
                // The flag is set to false during composition, each time the dialog is about to be
                // shown.
                AppSM.isDataStoreReady = false
                DialogWithImagePms(
                    onDismissRequest = {
                        PmsCheckDismissAction(Ref.ObjectRef<MutableState<Boolean>>().apply { element = showState }, storageViewModel)()
                        Log.d("PmsCheck DialogWithImagePms", "Check again.")
                    },
                    onConfirmation = {
                        // Grant Permission
                        PmsCheckSettingsAction(
                            storageViewModel, Ref.ObjectRef<MutableState<Boolean>>().apply { element = showState },
                            Ref.ObjectRef<Context>().apply { element = context }
                        )()
                    }
                )
            }
        }
    }
    else {
        // Below API 30, both read and write storage permissions must be granted for access to
        // count as granted.
        val readPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val requestCode = 999 // Unique request code for this permission request

        // The request sits in the composition body, so it is sent again on each recomposition
        // while either permission is missing. The answer goes to the Activity's
        // onRequestPermissionsResult with request code 999, and context must be an Activity for
        // the cast.
        if (readPermission != android.content.pm.PackageManager.PERMISSION_GRANTED ||
            writePermission != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // If permissions are not granted, request them
            ActivityCompat.requestPermissions(
                context as Activity, // Cast context to Activity
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }
}

// Title bar composables: a large title bar with an optional right icon, and a top bar.
@Composable
fun TitleCommonLarge(
    title: String,
    showRightIcon: Boolean = false,
    @DrawableRes rightIcon: Int = 0,
    @DrawableRes leftIcon: Int = 0,
    clickRight: () -> Unit,
    clickback: () -> Unit,
) {
    // A larger title bar with caller-supplied back and right actions. leftIcon must be a real
    // drawable, since painterResource fails for id 0. rightIcon must also be real whenever
    // showRightIcon is true.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Image(painter = painterResource(id = leftIcon), contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable { clickback() })
        // The Row keeps top alignment, so only the title centres itself vertically, with align;
        // both icons stay at the top.
        Text(text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 18.sp, fontWeight = FontWeight.Normal)
        // With showRightIcon false, clickRight is never reachable.
        if (showRightIcon) {
            Image(painter = painterResource(id = rightIcon), contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() })
        }
    }
}



/**
 * A 55 dp top bar with a fixed back icon and title on the left and an optional icon on the right.
 * Both icons call invokeRight.
 */
@Composable
fun TitleTop(title: String = stringResource(R.string.settings_txt),
                @DrawableRes rightIcon: Int = 0,

                invokeRight: () -> Unit) {
    Row(modifier = Modifier
        .height(55.dp)
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {

            Image(painter = painterResource(R.mipmap.ic_return_back),
                contentDescription = null, modifier = Modifier.clickable { invokeRight() })
            Text(text = title,
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                style = TextStyle(color =  colorResource(id = R.color.color2e2e2e), fontSize =  14.sp , fontWeight = FontWeight.SemiBold))
        }
        // The default 0 hides the right icon; any positive id shows it.
        if (rightIcon > 0) {
            Image(painter = painterResource(id = rightIcon), contentDescription = null,
                modifier = Modifier.clickable { invokeRight() })
        }
    }
}

// Opens the screen for a file category. Without storage access the intent is only
// stored in pendingIntent and the view model is told to ask for access first.
fun openCategory(category: String, mContext: Context, mViewModel: StorageViewModel) {
    // On API 30 and above, access means all-files access; below that, it means both storage
    // permissions. Each branch either stores the screen in pendingIntent or opens it now.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            // postValue is safe to call from any thread, and observers get true on the main
            // thread. It is posted before the when, so an unknown category still posts true but
            // leaves pendingIntent as it was.
            mViewModel.progressLive.postValue(true)
            when (category) {
                "Images" -> {
                    // The Intent is built on AppSM.instance. The type extra is the enum ordinal,
                    // so reordering FileTypeMg changes the number the target screen reads. Only
                    // the image intent gets FLAG_ACTIVITY_NEW_TASK.
                    pendingIntent = Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    // The event is logged at tap time, even though the screen is only stored for
                    // later.
                    EventReporter.logEvent("home_image_click")
                }
                "Videos" -> {
                    pendingIntent = Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal)
                    EventReporter.logEvent("home_video_click")
                }
                "Docs" -> {
                    pendingIntent = Intent(AppSM.instance, DocActivity::class.java)
                    EventReporter.logEvent("home_docs_click")
                }
                "Zips" -> {
                    pendingIntent = Intent(AppSM.instance, ZipActivity::class.java)
                    EventReporter.logEvent("home_zip_click")
                }
                "Audios" -> {
                    pendingIntent = Intent(AppSM.instance, AudioActivity::class.java)
                    EventReporter.logEvent("home_audio_click")
                }
            }
        } else {
            // Access is present, so the screen opens now. Starting from a non-Activity context
            // without FLAG_ACTIVITY_NEW_TASK throws, so mContext must be an Activity for every
            // category except Images.
            when (category) {
                "Images" -> {
                    mContext.startActivity(Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                    EventReporter.logEvent("home_image_click")
                }
                "Videos" -> {
                    mContext.startActivity(Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal))
                    EventReporter.logEvent("home_video_click")
                }
                "Docs" -> {
                    mContext.startActivity(Intent(AppSM.instance, DocActivity::class.java))
                    EventReporter.logEvent("home_docs_click")
                }
                "Zips" -> {
                    mContext.startActivity(Intent(AppSM.instance, ZipActivity::class.java))
                    EventReporter.logEvent("home_zip_click")
                }
                "Audios" -> {
                    mContext.startActivity(Intent(AppSM.instance, AudioActivity::class.java))
                    EventReporter.logEvent("home_audio_click")
                }
            }
        }
    } else {
        // Below API 30, either permission missing takes the pending path, with the same intents
        // and events as the all-files branch.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mViewModel.progressLive.postValue(true)
            when (category) {
                "Images" -> {
                    pendingIntent = Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    EventReporter.logEvent("home_image_click")
                }
                "Videos" -> {
                    pendingIntent = Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal)
                    EventReporter.logEvent("home_video_click")
                }
                "Docs" -> {
                    pendingIntent = Intent(AppSM.instance, DocActivity::class.java)
                    EventReporter.logEvent("home_docs_click")
                }
                "Zips" -> {
                    pendingIntent = Intent(AppSM.instance, ZipActivity::class.java)
                    EventReporter.logEvent("home_zip_click")
                }
                "Audios" -> {
                    pendingIntent = Intent(AppSM.instance, AudioActivity::class.java)
                    EventReporter.logEvent("home_audio_click")
                }
            }
        } else {
            // Both permissions are granted, so each category opens right away, as in the branch
            // above.
            when (category) {
                "Images" -> {
                    mContext.startActivity(Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                    EventReporter.logEvent("home_image_click")
                }
                "Videos" -> {
                    mContext.startActivity(Intent(AppSM.instance, PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal))
                    EventReporter.logEvent("home_video_click")
                }
                "Docs" -> {
                    mContext.startActivity(Intent(AppSM.instance, DocActivity::class.java))
                    EventReporter.logEvent("home_docs_click")
                }
                "Zips" -> {
                    mContext.startActivity(Intent(AppSM.instance, ZipActivity::class.java))
                    EventReporter.logEvent("home_zip_click")
                }
                "Audios" -> {
                    mContext.startActivity(Intent(AppSM.instance, AudioActivity::class.java))
                    EventReporter.logEvent("home_audio_click")
                }
            }
        }
    }
}

/**
 * Draws a cyan pill whose width is progress times the available width, so progress is a fraction
 * from 0 to 1. For example, 0.4 on a 300 px track gives 120 px. The corner radius of half the
 * height gives the bar round ends.
 */
@Composable
fun  progressBarSplash(modifier: Modifier = Modifier, progress: Float) {
    val colorGradientSplash = listOf(Color.Cyan, Color.Blue)
    val brush = Brush.verticalGradient(colors = colorGradientSplash)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 30.dp), verticalArrangement = Arrangement.Top

    ) {
        Canvas(modifier = modifier
            .height(12.dp)
            .fillMaxWidth()
            .padding(horizontal = 27.dp), onDraw = {
            drawRoundRect(
                color = Color.Cyan,
                size = Size(size.width * progress, size.height),
                cornerRadius = CornerRadius(size.height / 2)
            )
        })
    }
}

/** The font of the storage label; the system sans-serif stands for Open Sans. */
val opensans = FontFamily.SansSerif

/**
 * A ring that animates to [completePercent] (0-100): a [colorBgForeground] track, the progress in
 * [gradientBrush] and [content] in the middle. [onProgress] gets the value once the animation ends.
 */
@Composable
fun AnimatedCircularProgressbarGradient(
    completePercent: Float,
    radius: Float,
    colorBackground: Color,
    colorProgress: Color,
    colorBgForeground: Color,
    gradientBrush: Brush,
    content: String,
    width: Float,
    onProgress: (Int) -> Unit
) {
    // The ring animates to each new completePercent over 1000 ms. When it settles, onProgress gets
    // the final value truncated to an Int, so 63.8 reports 63.
    val animated by animateFloatAsState(
        targetValue = completePercent,
        animationSpec = tween(1000),
        label = "",
        finishedListener = { onProgress(it.toInt()) }
    )
    // radius is read as dp, so the box is 2 × radius dp square and the ring sits inside a further
    // 4 dp padding.
    Box(modifier = Modifier.size((radius * 2).dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize().padding(4.dp)) {
            // drawCircle uses half the smaller side as its radius and centres the stroke on that
            // circle. width is in pixels here as well.
            drawCircle(color = colorBgForeground, style = Stroke(width))
            // A start of -90° puts zero at twelve o'clock. The sweep is 360 × animated / 100, so
            // 63 draws 226.8° clockwise.
            drawArc(
                brush = gradientBrush,
                startAngle = -90f,
                sweepAngle = 360f * animated / 100f,
                useCenter = false,
                style = Stroke(width, cap = StrokeCap.Round)
            )
        }
        // The centre text shows content as given and does not follow the animated value.
        Text(text = content, color = colorBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** The splash progress bar: [value] (0-100) drawn by [SplashProgressDraw]. */
@Composable
fun ProgressRotateView(value: Float) {
    // The bar is 20 dp tall and fills the width minus 40 dp on each side.
    // SplashProgressDraw(value) supplies the draw lambda, so all drawing depends on it.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .height(20.dp),
        onDraw = SplashProgressDraw(value)
    )
}

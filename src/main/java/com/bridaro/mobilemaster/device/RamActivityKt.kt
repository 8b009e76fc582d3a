/*
 * Builds Compose views that show device identity and memory figures, plus a helper that shows a
 * loading dialog and schedules follow-up work. Identity values are read from Build constants and
 * Settings during composition and laid out as label/value rows. The memory views keep their
 * figures in remembered state and pass that state, along with Ref holders, to coroutine loops that
 * LaunchedEffect starts once per EffectKey, so the loops, not recomposition, keep the shown values
 * current. Canvas composables hand their onDraw to separate drawer objects.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FourthPle
import androidx.compose.runtime.RecomposeScope
import kotlin.jvm.internal.Ref
import com.bridaro.mobilemaster.utils.mapOfPair
import com.bridaro.mobilemaster.utils.ONE_MB
import common.EffectKey
import kotlinx.coroutines.EventReporter
import app.theme.AppTextStyles
import unnamed.LottieDialog

/**
 * Evaluates to 20f.
 */
var defaultRingSize = 10 * 2f

// Latest free-memory reading (MB, modulo 100) that the RAM curve draws.
var canUseMemoryChange = 0f

//设备名称，型号，品牌，制造商等
@Composable
fun NoPmsView(modifier: Modifier) {
    // The context is used only for the Settings lookups below.
    val context = LocalContext.current
    val brand = Build.BRAND + ""
    val model = Build.MODEL + ""
    val device = Build.DEVICE + ""
    val board = Build.BOARD + ""
    val hardware = Build.HARDWARE + ""
    // Falls back to the model when Build.DEVICE is empty; this value fills the device row, not the
    // resolved deviceName.
    val build_name = if (device.isNotEmpty()) device else model
    // name stays null only when the Settings lookup returns null, and an empty string instead
    // triggers the fallback below.
    var name: String?
    var build_ble_names = ""
    if (Build.VERSION.SDK_INT >= 25) {
        build_ble_names = Settings.Global.getString(context.contentResolver, "device_name") ?: ""
    }
    // API 31 and below read the Bluetooth name, newer versions the global device name
    if (Build.VERSION.SDK_INT <= 31) {
        name = Settings.Secure.getString(context.contentResolver, "bluetooth_name")
    } else {
        name = build_ble_names
    }
    // Only an empty name is replaced, not a null one. For example, on API 33 with an empty global
    // device_name, name is "" and build_ble_names is "", so name becomes Build.DEVICE. A global
    // name is reused only when it equals the model exactly.
    if (name?.isEmpty() == true) {
        if (build_ble_names.isNotEmpty() && build_ble_names.equals(model)) {
            name = build_ble_names
        } else {
            name = device
        }
    }
    // A null name ends up as an empty string in both the header and the first row.
    val deviceName = name ?: ""
    var manufacturer = Build.MANUFACTURER
    // This Spacer is emitted before and outside the card Column, so it separates the card from
    // whatever precedes it in the caller's layout.
    Spacer(modifier = Modifier.height(10.dp))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(
                width = 0.5.dp,
                color = Color(0xFF979797),
                shape = RoundedCornerShape(10.dp)
            )
            .background(colorResource(R.color.white), RoundedCornerShape(10.dp)),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(R.mipmap.ic_phone_ram), "", Modifier.size(30.dp))
            Text(
                text = brand,
                style = AppTextStyles.boldTitle16,
                modifier = Modifier.padding(start = 16.dp)
            )
            Text(
                text = deviceName,
                style = AppTextStyles.boldTitle16,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // Each element holds one label/value pair, and the labels come from string resources so
        // they follow the app locale.
        val deviceInfoList = listOf(
            mapOfPair(stringResource(R.string.devices_name) to deviceName),
            mapOfPair(stringResource(R.string.model) to model),
            mapOfPair(stringResource(R.string.manufacturer) to manufacturer),
            mapOfPair(stringResource(R.string.device) to build_name),
            mapOfPair(stringResource(R.string.board) to board),
            mapOfPair(stringResource(R.string.hardware) to hardware),
            mapOfPair(stringResource(R.string.brand) to brand)
        )
        // The padding before the background forms the outer margin. The second padding sits inside
        // the white area and indents the rows 56 dp from its left edge.
        Column(
            modifier = Modifier
                .padding(16.dp, 14.dp, 13.dp, 16.dp)
                .background(colorResource(R.color.white))
                .padding(56.dp, 14.dp, 13.dp, 16.dp)

        ) {
            deviceInfoList.forEach {
                var mapKey:String = ""
                var mapValue   :String= ""
                // Destructuring walks every entry of the pair container: if it held several, the
                // last one wins, and if it is empty both texts stay blank. Each entry is also
                // printed to stdout on every composition.
                it.forEach { (key, value) ->
                    mapKey = key.toString()
                    val mapValueString = value.toString()
                    mapValue = mapValueString
                    println("Key: $key, Value: $value")
                }
                Row(
                    modifier = Modifier ,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Both texts take weight 1f, so the label and the value each get half the row
                    // width and wrap within it.
                    Text(
                        text = mapKey,
                        fontSize = 14.sp, modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.Start), color = Color(0xFF2E2E2E)
                    )
                    Text(
                        text = mapValue.toString(),
                        fontSize = 15.sp, modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.Start), color = Color(0xFFA3A3A3),
                        textAlign = TextAlign.Start
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

@Composable
fun CircleProgress(
    modifier : Modifier = Modifier,
    progress : Int = 50,
    startAngle : Float = -215f,
    endAngle : Float = 35f,
    progressBgColor : Color = Color(0xFFFFFFFF),
    progressColor : Color = Color(0xFF678EFF),
) {
    // Keyed on all five drawing inputs, so a new drawer is built only when one of them changes.
    val circleProgressDrawer = remember(progressBgColor,startAngle, endAngle, progressColor, progress) {
        CircleProgressDrawLambda(
            progressBgColor,startAngle, endAngle, progressColor, progress
        )
    }
    // aspectRatio(1f) keeps the canvas square, and the very large sizeIn maximums leave the
    // incoming constraints as the effective bound.
    Canvas(
        modifier = modifier
            .sizeIn(maxWidth = Int.MAX_VALUE.dp, maxHeight = Int.MAX_VALUE.dp)
            .aspectRatio(1f),
        onDraw = circleProgressDrawer
    )
}

@Composable
fun DynamicBezierCurve(
    yPoints: List<Float>,
    modifier : Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.matchParentSize(),
            onDraw = DynamicBezierCurveDrawLambda(yPoints)
        )
    }

}

@Composable
fun DynamicBezierCurveWithAnimation(modifier : Modifier) {
    // A new holder is made each composition, but the running loop keeps the holder from the
    // composition that launched it.
    val recomposeScope = Ref.ObjectRef<RecomposeScope>().also { it.element = currentRecomposeScope }
    // The list is remembered, so the same seven-element list, starting at 20f each, survives
    // recomposition.
    val defaultSize = Ref.ObjectRef<MutableList<Float>>().also { it.element = remember {
        mutableListOf(20f, 20f, 20f, 20f, 20f, 20f, 20f)
    } }
    // The state wraps that very same list object, so changing its elements in place does not write
    // the state.
    val pointss = remember { mutableStateOf(defaultSize.element) }

    // Runs the loop in the effect's coroutine scope. It restarts only if EffectKey changes and is
    // cancelled when this composable leaves composition.
    LaunchedEffect(EffectKey) {
        DynamicBezierCurveAnimationLoop(defaultSize, recomposeScope, pointss)(this)
    }
    DynamicBezierCurve(
        pointss.value.toList(),
        modifier
    )
}


@Composable
fun RamRing(){
    val ctx: Context = LocalContext.current
    // The reading and division run on every recomposition, while the update loop keeps the holder
    // from its first launch.
    val tempValue = Ref.FloatRef().also { it.element = RamAndAds.ramUsage(ctx).second.toFloat() / ONE_MB }
    val fpMem = Ref.ObjectRef<FourthPle<Float, String, String, String>>().also { it.element = RamAndAds.ramFigures(ctx) }
    // Casting the first figure to Number and truncating with toInt turns, for example, 63.7f into
    // "63%".
    val s: String = "${(fpMem.element.first as Number).toFloat().toInt()}%"
    // remember keeps only the first composition's text, so later changes must come from code
    // holding these states, such as the update loop.
    val midValue = remember { mutableStateOf("${fpMem.element.fourth}/${fpMem.element.third}") }
    val percentValue = remember { mutableStateOf(s) }
    // fpMem is overwritten here, so the storage states below, RamRingUpdateLoop and RamRingConstraintLayoutContent
    // all get this second result, while midValue and percentValue keep the first one.
    fpMem.element = RamAndAds.ramScreenFigures(ctx)
    val availableStorage = remember { mutableStateOf(fpMem.element.fourth) }
    val totalStorage = remember { mutableStateOf(fpMem.element.second)}
    // Receives the Ref holders and all four states, and runs until the composable leaves
    // composition or EffectKey changes.
    LaunchedEffect(EffectKey) {
        RamRingUpdateLoop(
            ctx,
            tempValue,
            fpMem,
            availableStorage,
            totalStorage,
            midValue,
            percentValue,
        )(this)
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 22.dp)
            .background(Color.Transparent, RoundedCornerShape(10.dp))
    ) {
        // Gets this composition's fpMem holder, which after a recomposition is a different object
        // from the one the running loop was given.
        RamRingConstraintLayoutContent(
            this, 0, {},
            fpMem,
            percentValue,
            midValue,
            availableStorage,
            totalStorage)()
    }
}

@Composable
fun RecommendView(modifier: Modifier) {
   // The modifier is passed through unchanged.
   NoPmsView(modifier)
}





//点击验收结果
fun startOKFinish(activity: Activity) {
    EventReporter.logEvent("click_4_ok")
    // The dialog is created fresh on each call, so the isShowing check below sees a dialog that
    // has not been shown yet.
    val lottieCheckDialog = LottieDialog(activity, "loading.json") { } // 加载动画
    if (!lottieCheckDialog.isShowing) {
        lottieCheckDialog.show()
    }
    //这里根据实际需求调整需要执行的时间
    Handler(Looper.getMainLooper()).postDelayed( DeferredActionRunnable(Ref.ObjectRef<LottieDialog>().also { it.element = lottieCheckDialog },1,activity),2400);
}

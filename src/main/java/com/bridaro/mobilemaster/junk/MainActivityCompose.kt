/*
 * Builds three dashboard cards in Compose (battery, display and RAM), each reading device figures
 * from Android system services, drawing them over a mipmap background and handing taps to an
 * action object. The battery card keeps its readings in top-level nullable MutableState fields. It
 * reassigns those fields on every composition, so they stay null until Battery has composed once.
 * progressbarBattery draws the battery level as a gradient arc over a full-circle track. The
 * display card derives size, resolution and refresh rate from DisplayMetrics and the default
 * Display. The RAM card seeds its state from RamAndAds.ramFigures and passes that state on to
 * RamPolling.
 */
package com.bridaro.mobilemaster.junk

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.WindowManager
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.bettary.getBatteryCapacity
import com.bridaro.mobilemaster.ui.comonwidget.CircleProgress22
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref

/**
 * Battery card: reads a battery snapshot into the shared states, then lays out voltage and
 * temperature text beside a level arc with a percentage label.
 */
@Composable
fun Battery() {
    val ctx = LocalContext.current
    // Every composition points the top-level fields at this call's remembered holders, so other
    // readers see the states of the most recently composed Battery card.
    temperature = remember { mutableStateOf("") }
    voltage = remember { mutableStateOf("") }
    // The capacity is read once when the state is first remembered, and this card doesn't show it.
    batteryInfo = remember { mutableStateOf(getBatteryCapacity(ctx).toString()) }
    batteryLevel = remember { mutableStateOf(0f) }
    chargingState = remember {
        mutableStateOf<ChargingState>(
            ChargingState.NotCharging,
        )
    }
    // Keyed on the charging state that this same effect sets, so a change in that state disposes
    // the receiver and reads a new snapshot; in between, MyBroadcastReceiver (registered below)
    // writes each broadcast.
    DisposableEffect(chargingState!!.value) {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering with a null receiver only returns the last sticky battery intent without
        // subscribing; the result can be null, which is why each read below falls back to -1.
        val batteryStatus = ctx.registerReceiver(null, intentFilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Example: level 45 with scale 100 gives 45f, which becomes batteryLevel and the size
        // passed to progressbarBattery.
        val levelPercentage = (level / scale.toFloat()) * 100
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // A full battery counts as charging, so a full battery still on the charger is shown as
        // USB or AC charging.
        val isCharging =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        // The safe call yields a nullable Int, so with no intent the == comparison is simply false
        // rather than throwing.
        val usbCharge = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_USB
        val acCharge = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) == BatteryManager.BATTERY_PLUGGED_AC
        batteryLevel?.value = levelPercentage
        val batteryTemp = batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) ?: -1
        // EXTRA_TEMPERATURE is in tenths of a degree and the division truncates: 312 shows "31°C",
        // and the -1 fallback shows "0°C".
        temperature?.value = "${batteryTemp / 10}°C"
        // EXTRA_VOLTAGE is in millivolts and integer division drops the fraction: 4150 shows "4V",
        // while a missing intent or extra gives "0V".
        voltage?.value =
            "${(batteryStatus?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) ?: 0) / 1000}V"
        // Only USB and AC map to a charging state; charging through any other plug type lands in
        // NotCharging.
        chargingState?.value = when {
            isCharging && usbCharge -> ChargingState.USBCharging
            isCharging && acCharge -> ChargingState.ACCharging
            else -> ChargingState.NotCharging
        }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {}
        }
        ctx.registerReceiver(receiver, intentFilter)
        // The effect reruns whenever its key changes, so each run's registration is undone here
        // before the next run registers again.
        onDispose {
            ctx.unregisterReceiver(receiver)
        }
    }
    // Keyed on the context, so it runs once per context. Whatever invoking
    // BatteryReceiverRegistration with this effect scope returns serves as the effect's dispose
    // result.
    DisposableEffect(ctx) { BatteryReceiverRegistration(ctx)(this) }
    // Any exception from the click action is caught and dropped, so a failing action leaves the
    // card unchanged.
    Box(modifier = Modifier.background(color = Color.Transparent).clickable(onClick = {
        try {
            if (chargingState?.value == ChargingState.USBCharging || chargingState?.value == ChargingState.ACCharging){
                BatteryClickAction(ctx)()
            }else{
                BatteryClickAction(ctx)()
            }
        }catch (_: Exception){
        }
    })) {
        Image(painter = painterResource(R.mipmap.ic_battery_charging_bg), contentDescription = "Cpu Image", modifier = Modifier.fillMaxSize()
            .clip(RoundedCornerShape(Dp(10f))),
            contentScale = ContentScale.FillBounds
        )
        Row {
            Column (modifier = Modifier.padding(start = Dp(10f), top = Dp(10f), end = Dp(0f), bottom = Dp(0f)), verticalArrangement = Arrangement.Center) {
                Row (verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding()){
                    Image(painter = painterResource(R.mipmap.ic_battery_logo), contentDescription = null)
                    Text(text = stringResource(R.string.txt_battery), color = colorResource(R.color.battery_txt2), fontWeight = FontWeight.SemiBold)
                }
                Spacer(modifier = Modifier.height(Dp(15f)))
                Column (verticalArrangement = Arrangement.Top) {
                    Row {
                        Text(text = stringResource(R.string.txt_voltage), style = TextStyle(color = colorResource(R.color.battery_txt3), fontSize = 10.sp))
                        Text(text = "${voltage?.value}", color = colorResource(R.color.battery_txt3), style = TextStyle(fontSize = 10.sp), maxLines = 1, modifier = Modifier.padding(start = Dp(0f)))
                    }
                    Row (modifier = Modifier.padding(top = Dp(3f))){
                        Text(text = stringResource(R.string.txt_temp), color = colorResource(R.color.battery_txt3), style = TextStyle(fontSize = 10.sp), modifier = Modifier.padding(start = Dp(10f)))
                        Text(text = "${temperature?.value}", color = colorResource(R.color.battery_txt3), style = TextStyle(fontSize = 10.sp), maxLines = 1, modifier = Modifier.padding(start = Dp(0f)))
                    }
                }
            }
            Box(
                modifier = Modifier.padding(start =  16.dp, top = 15.dp, end =  Dp(10f), bottom = Dp(0f)),
            ) {
                    // The !! relies on batteryLevel having been assigned earlier in this same
                    // composition. rotate(270f) turns the square canvas a quarter turn, which
                    // moves where the arc starts.
                    progressbarBattery(
                        colorList = listOf(Color.White, Color(0xFF73DFCF)),
                        size = batteryLevel?.value!!,
                        modifier = Modifier.height(Dp(71f)).width(Dp(45f)).rotate(270f),
                    )
                // toInt truncates rather than rounds, so a level of 45.9 is labelled "45%".
                Text(
                        text = "${batteryLevel?.value!!.toInt()}" + "%",
                        style = TextStyle(fontSize = 12.sp),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.battery_pecent_txt)
                    )
            }
        }
    }
}
/**
 * Display card: reads the current metrics and default display on every composition, and keeps
 * formatted strings and the diagonal in remembered state.
 */
@Composable
 fun DisplayInfos(modifier:Modifier = Modifier) {
    val ctx = LocalContext.current
    val displayMetrics = ctx.resources.displayMetrics
    // These are the pixel sizes the app's resources report.
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels
    val windowManager = ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay =  windowManager.defaultDisplay
    // Truncated to Int, so a 59.94 Hz display shows 59.
    val refreshRate = defaultDisplay.refreshRate.toInt()
    val resolutionString = remember { mutableStateOf("") }
    val refreshString = remember { mutableStateOf("") }
    // Screen diagonal in inches
    val screenInches = Math.sqrt(
        (screenWidth * screenWidth).toDouble() + screenHeight * screenHeight
    ).toFloat() / displayMetrics.xdpi
    // Example: 1080 × 2400 px at an xdpi of 400 gives sqrt(6926400) ≈ 2631.8 / 400 ≈ 6.58 inches.
    // Only the first composition's value is remembered, so later recomputations don't change what
    // is shown.
    val inches = remember {
        mutableStateOf(
            screenInches,
        )
    }
    // The constant key runs this once each time the card enters composition. It fills the strings
    // before passing the same states to DisplayInfoUpdate.
    LaunchedEffect(true) {
        resolutionString.value = "${displayMetrics.widthPixels} X ${displayMetrics.heightPixels}"
        refreshString.value = "$refreshRate"
        DisplayInfoUpdate(resolutionString, displayMetrics, refreshString, refreshRate)()
    }
    // The tap is acted on only when the composition's context is an Activity; otherwise it does
    // nothing.
    Box(modifier = modifier.clickable(onClick = {
        if(ctx is Activity){
            DisplayClickAction(ctx)()

        }
    })) {
        Image(painter = painterResource(R.mipmap.ic_diaplay_bg), contentDescription = "Cpu Image", modifier = Modifier.fillMaxSize()
            .clip(RoundedCornerShape(Dp(15f))),
            contentScale = ContentScale.FillBounds
        )
        Column {
            Row (verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(start = 12.dp, top = 10.dp)){
                Image(
                    painter = painterResource(R.mipmap.ic_diaplay_logo),
                    "image",
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 0.dp).size(27.dp),
                )
                Text(text = stringResource(R.string.display),  modifier = Modifier.padding(start = 7.dp), style = TextStyle(color = colorResource(
                    R.color.color_display),
                    fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal
                ))
            }
            Spacer(modifier = Modifier.height(Dp(14f)))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = Dp(14f), top = Dp(0f), end = Dp(0f), bottom = Dp(0f))
            ) {
                Row (verticalAlignment = Alignment.CenterVertically){
                    // Two decimals in the default locale, e.g. 6.5812 renders "6.58".
                    Text(
                        "%.2f".format(inches.value)+"  ",
                        modifier = Modifier.padding(start = Dp(0f)),
                        maxLines = 1,
                        style = TextStyle(color = colorResource(R.color.color_display), fontSize = 10.sp),
                    )
                    Text(
                        text = stringResource(R.string.inches),
                        modifier = Modifier.padding(start = Dp(5f)),
                        style = TextStyle(color = colorResource(R.color.color_display), fontSize = 10.sp, )
                    )
                }
                Row (modifier = Modifier.padding(0.dp, Dp(3f), 0.dp, 0.dp)){
                    Text(
                        resolutionString.value+"   ",
                        style = TextStyle(color = colorResource(R.color.color_display), fontSize = 10.sp),
                        maxLines = 1
                    )
                    Text(text = refreshString.value, modifier = Modifier.padding(start = Dp(5f)), style = TextStyle(color = colorResource(R.color.color_display), fontSize = 10.sp))
                }
            }
        }
    }
}
/**
 * RAM card: shows a usage percentage ring plus two text figures, seeded synchronously and then
 * refreshed and handed to RamPolling.
 */
@Composable
fun RAM() {
    val ctx = LocalContext.current
    // This runs again on every recomposition, but only the first result seeds the remembered
    // states below.
    val ramInfo = RamAndAds.ramFigures(ctx)
    val ramState = remember { mutableStateOf(ramInfo) }
    // first is the usage percentage as a Float, kept in its own state so the ring and label can
    // update separately from the rest of the figures.
    val usePercentage = remember { mutableStateOf(ramState.value.first) }
    LaunchedEffect(Unit) {
        // Refresh the RAM figures once the card is shown
        val info = RamAndAds.ramFigures(ctx)
        usePercentage.value = info.first
        ramState.value = info
        // Ref.ObjectRef is a mutable holder whose element is the percentage state, so RamPolling
        // receives that state through a reference it can read or replace.
        RamPolling(ctx, Ref.ObjectRef<MutableState<Float>>().also { it.element = usePercentage }, ramState)()
    }
   // After the click action runs, runBlocking holds the calling thread for 100 ms. Exceptions from
   // either step are caught and dropped.
   Box(modifier = Modifier.fillMaxHeight().clickable(onClick = {
       try {
           RamClickAction(ctx)()
           runBlocking {
               delay(100)
           }
       } catch (_: Exception) {}
   })){
       Image(painter = painterResource(R.mipmap.ic_ram_main_bg), contentDescription = "Cpu Image", modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(Dp(15f))),
           contentScale = ContentScale.FillBounds, )
       Row(modifier = Modifier.align(Alignment.Center)) {
           Box(
               modifier = Modifier.padding(start = 10.dp, top = 13.dp).align(Alignment.CenterVertically),
           ) {
               // The ring takes the percentage truncated to Int while the label keeps one decimal:
               // 63.47 draws 63 and reads "63.5%".
               CircleProgress22(
                   startAngle = -215f,
                   progress = usePercentage.value.toInt(),
                   modifier = Modifier.align(Alignment.Center)
                       .width(65.dp)
                       .height(55.dp),
                   trackColor = Color.White,
                   strokeWidth = 35f,
                   color = colorResource(R.color.purple_ring)
               )
               // One decimal in the default locale, followed by a percent sign.
               Text(
                   text = "${"%.1f".format(usePercentage.value)}" + "%",
                   fontSize = 16.sp,
                   fontWeight = FontWeight.Bold,
                   modifier = Modifier.align(Alignment.Center),
                   color = colorResource(
                       R.color.purple_ring_txt
                   )
               )
           }
           Spacer(modifier = Modifier.width(8.dp))
           Column(
               verticalArrangement = Arrangement.Top
           ) {
               Row(
                   modifier = Modifier.padding(start = 2.dp, top = 6.dp, end = 7.dp, bottom = 0.dp),
                   horizontalArrangement = Arrangement.SpaceBetween
               ) {
                   Image(
                       painter = painterResource(id = R.mipmap.ic_ram_logo_main),
                       contentDescription = null
                   )
                   Text(
                       text = stringResource(R.string.txt_ram),
                       fontWeight = FontWeight.SemiBold,
                       fontSize = 14.sp,
                       color = colorResource(
                           R.color.purple_ring
                       ),
                       modifier = Modifier.align(Alignment.CenterVertically)
                           .padding(start = Dp(6f))
                   )
               }
               Column(modifier = Modifier.padding(top =  Dp(15f))) {
                   Row {
                       Text(
                           text = stringResource(R.string.txt_use),
                           color = colorResource(
                               R.color.purple_ring
                           ),
                           style = TextStyle(fontSize = 9.5.sp),
                           modifier = Modifier.padding(start = Dp(6f))
                       )
                       // fourth is interpolated as a string next to the txt_use label, and third
                       // sits next to txt_total.
                       Text(
                           text = "${ramState.value.fourth}",
                           color = colorResource(R.color.purple_ring),
                           style = TextStyle(fontSize = 9.5.sp),
                           modifier = Modifier.padding(start = Dp(6f))
                       )
                   }
                   Row(modifier = Modifier.padding(top = Dp(3f))) {
                       Text(
                           text = stringResource(R.string.txt_total),
                           style = TextStyle(fontSize = 9.5.sp),
                           color =  colorResource(
                               R.color.purple_ring
                           ),
                           modifier = Modifier.padding(start = Dp(6f))
                       )
                       Text(
                           text = ramState.value.third,
                           color = colorResource(R.color.purple_ring),
                           style = TextStyle(fontSize = 9.5.sp),
                           modifier = Modifier.padding(start = Dp(6f))
                       )
                   }
               }
           }
       }
    }
}
/**
 * File-level holders that Battery assigns on composition and that stay null before it. Inside RAM,
 * the local ramState shadows the top-level one of the same name.
 */
var batteryInfo: MutableState<String>? = null
var chargingState: MutableState<ChargingState>? = null
var temperature: MutableState<String>? = null
var voltage: MutableState<String>? = null
var batteryLevel:  MutableState<Float>? = null
var batteryState: MutableState<String>? = null
var ramState: MutableState<String>? = null
/**
 * size is a 0–100 level that is turned into the sweep angle, and thickness is the stroke width in
 * pixels. fillMaxWidth is appended to the caller's modifier, so a width set by the caller, such as
 * Battery's 45 dp, still applies.
 */
@Composable
fun progressbarBattery(modifier: Modifier = Modifier, size: Float = 50f, colorList: List<Color>, thickness: Float = 20f) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // The canvas fills the smaller side of the available space, whatever the level.
        val canvasSize = minOf(maxWidth, maxHeight)
        // currentAnimAnim drives the drawing; being snapshot state, each write from the animation
        // invalidates the Canvas.
        var currentAnim by remember { mutableFloatStateOf(0F) }
        var currentAnimAnim by remember { mutableFloatStateOf(0F) }
        // Keyed on the level, so each new level relaunches the effect; with a zero-length tween
        // every run jumps from currentAnim, which stays 0, straight to size.
        LaunchedEffect(size) {
            animate(currentAnim, size, 0f, tween(0, 0, FastOutSlowInEasing)) { value, _ ->
                currentAnimAnim = value
            }
        }
        Canvas(Modifier.size(canvasSize)) {
            // A hundred units of size make one full turn: 25 sweeps 90° and 100 sweeps 360°.
            val fullArc = 360 * (currentAnimAnim / 100f)
            val stroke = Stroke(width = thickness, pathEffect = PathEffect.cornerPathEffect(0.87f))
            // Later draws paint over earlier ones, so the full grey and white circles form the
            // track that the gradient arc covers.
            drawArc(Color(0xFFEAE7F6), 0f, 360f, false, style = stroke)
            drawArc(Color(0xFFEAE7F6), 0f, 360f, false, style = stroke)
            drawArc(Color(0xFFFFFFFF), 0f, 360f, false, style = stroke)
            // In Compose angles, 270° is the top of the canvas before any rotation, and the arc
            // sweeps clockwise from there. The sweep gradient is drawn around the canvas centre
            // across colorList, from white to the teal.
            drawArc(Brush.sweepGradient(colors = colorList), 270f, fullArc, false, style = stroke)
        }
    }
}

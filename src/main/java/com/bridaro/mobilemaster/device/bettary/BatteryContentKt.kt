/*
 * Shows a battery screen built with Jetpack Compose: a battery graphic with a fill bar and
 * percentage, a charging label, a native view binding, a status grid and a bottom OK button.
 * ContentLayout assigns the shared state holders imported from the junk package, registers a
 * receiver through a DisposableEffect and lays out the scrolling content. BlurredGrid and its
 * helper getBatteryCapacity read values from BatteryManager and from PowerProfile through
 * reflection. They pass one remembered capacity state to other helpers inside Ref.ObjectRef
 * holders.
 */
package com.bridaro.mobilemaster.device.bettary

import android.content.Context
import android.os.BatteryManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.junk.ChargingState
import com.bridaro.mobilemaster.junk.batteryLevel
import com.bridaro.mobilemaster.junk.batteryState
import com.bridaro.mobilemaster.junk.chargingState
import com.bridaro.mobilemaster.junk.progressbarBattery
import com.bridaro.mobilemaster.junk.ramState
import com.bridaro.mobilemaster.junk.temperature
import com.bridaro.mobilemaster.junk.voltage
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

// Returns the instantaneous battery current; the other properties are queried but not used.
fun getBatteryCapacity(context: Context?): String {
    val batteryManager: BatteryManager?
    val chargeCounter: Int?
    val currentAverage: Int?
    var currentNow: Int? = null

    // A null context makes batteryManager null, so every read below is null and no system service
    // is touched.
    batteryManager = context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
    chargeCounter = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
    currentAverage = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
    currentNow = batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

    // A null reading falls back to 0, so the result is "0" rather than "null"; a reading of
    // -350000 comes back as "-350000".
    return (currentNow ?: 0).toString()
}

@Composable
fun ContentLayout() {
    val context = LocalContext.current
    // Evaluated before chargingState is assigned below, so it uses whatever state object the
    // global already holds; while that is still null the else branch shows the discharging label.
    val tempVal = when (chargingState?.value) {
        ChargingState.Charging -> stringResource(R.string.charging)
        ChargingState.NotCharging -> stringResource(R.string.discharging)
        else -> stringResource(R.string.discharging)
    }

    // remember returns the same MutableState on each recomposition, so these shared globals are
    // reassigned with the same instances every time. The literals are shown until something else
    // writes to these states.
    temperature = remember { mutableStateOf("18.5f") }
    voltage = remember { mutableStateOf("4456mv") }
    batteryLevel = remember { mutableStateOf(90f) }
    chargingState = remember { mutableStateOf(ChargingState.NotCharging) }

    batteryState = remember { mutableStateOf("") }
    ramState = remember { mutableStateOf("") }

    // The key is the remembered state object, which stays the same across recompositions, so
    // registration runs once per entry into composition. The block's last expression is the
    // DisposableEffectResult, so its disposal runs when this composable leaves composition.
    DisposableEffect(chargingState) {
        ReceiverRegistration(context)(this)

    }

    // Overlays the scrolling column with a bottom-aligned column holding the OK button, so the
    // button stays in place while content scrolls beneath it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The first 17 dp of top padding lies outside the rounded background and shows the parent
        // behind it; the second 10 dp lies inside it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 17.dp)
                .background(color = colorResource(id = R.color.main_bg), RoundedCornerShape(10.dp, 10.dp,0.dp,0.dp))
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Top
        ) {

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                Image(painter = painterResource(id = R.mipmap.ic_battery_bg_top), contentDescription = "battery_bg_top er",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth())

                Image(
                    contentDescription = "shadow_battery",
                    painter = painterResource(id = R.mipmap.shadow_battery),
                    modifier = Modifier.align(Alignment.BottomCenter))

                Image(painter = painterResource(id = R.mipmap.battery_bg_top), contentDescription = "Battery",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 10.dp)
                        .size(171.dp, 210.dp)
                )

                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(0.5.dp)
                        .clip(RoundedCornerShape(9.dp))
                        .border(0.5.dp, Color(0xFF979797), RoundedCornerShape(9.dp))
                        .padding(start = 16.dp, top = 15.dp, end = 10.dp, bottom = 0.dp)
                ) {
                    // This local shadows the global only inside this Box; the !! assumes the
                    // global was assigned above, which happens on every composition.
                    val batteryLevel = com.bridaro.mobilemaster.junk.batteryLevel?.value!!
                    // The 100×140 dp size is set before the 270° rotation, so the drawn bar
                    // appears with those dimensions turned by that angle.
                    progressbarBattery(
                        modifier = Modifier
                            .size(100.dp,140.dp)
                            .rotate(270f),
                        size = batteryLevel,
                        colorList = listOf(Color(0xFFE2FFFB), Color(0xFF73DFCF))
                    )
                }

                // Reads the global again, not the local above. The value is truncated, so 87.9
                // gives "87%". A null state would produce "null%", because toString is called on a
                // nullable Int.
                val batteryLevelText = batteryLevel?.value?.toInt().toString() + "%"

                Text(
                    text = batteryLevelText,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFF316F66),
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(fontSize = 16.sp))
            }

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = tempVal,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF2D9988),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // AndroidViewBinding calls the factory once to inflate the binding and calls update on
            // later recompositions.
            AndroidViewBinding(
                factory = NatAdInflater,
                update = NatAdBindingHandler
            )

            Spacer(modifier = Modifier.height(10.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = stringResource(R.string.battery_status),
                    color = colorResource(id = R.color.color2e2e2e),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            BlurredGrid()
            Spacer(modifier = Modifier.height(20.dp))
            // Together with the previous spacer, this leaves 128 dp at the bottom so the last grid
            // row can scroll clear of the 73 dp button.
            Spacer(modifier = Modifier.height(108.dp))
        }
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top
        ) {
            // FinishAction(context) is built anew on each click and invoked at once.
            Button(
                onClick = {
                    FinishAction(context)()

                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(73.dp)
                    .background(Color.Transparent, RoundedCornerShape(13.dp))
                    .padding(start = 70.dp, top = 10.dp, end = 70.dp, bottom = 10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(id = R.color.color_ok)),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                border = BorderStroke(0.5.dp, Color(0xFF979797)),
                content = {
                    OkButtonLabel()
                }
            )
        }
    }
}

@Composable
fun BlurredGrid() {
    val context = LocalContext.current
    // The initial value is taken only on first composition; later reads replace it through the
    // writes below.
    val capacity = remember { mutableStateOf(getBatteryCapacity(context)) }

    // Design capacity read through the hidden PowerProfile class
    val capacity1 = try {
        // This is not remembered, so the reflective lookup runs on every recomposition. The
        // constructor takes a Context, and the getBatteryCapacity result is cast to Double.
        val powerProfile = Class.forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java)
            .newInstance(context);
        Class.forName("com.android.internal.os.PowerProfile")
            .getMethod("getBatteryCapacity")
            .invoke(powerProfile) as Double;
    } catch (e: Exception) {
        // Any failure, whether a missing class or method, a failed invocation or a failed cast,
        // falls back to 0.0, which is displayed as "0.0 mAh".
        e.printStackTrace()
        0.0
    }

    // For example, 4000.0 becomes "4000.0 mAh". This text is passed to BlurredGridContent
    // unchanged.
    val aa = "$capacity1 mAh"
    val chemistry: String = getBatteryCapacity(context)
    // This overwrites the state with a fresh current reading on every recomposition.
    capacity.value = chemistry

    // Keyed on Unit, so it runs once per entry into composition and is cancelled when the
    // composable leaves. The same remembered state object goes to blurredGridCapacityLoop inside a
    // Ref.ObjectRef holder.
    LaunchedEffect(key1 = Unit) {
        capacity.value = getBatteryCapacity(context)
        blurredGridCapacityLoop(Ref.ObjectRef<MutableState<String>>().also { it.element = capacity }, context)
    }

    val value: String = getBatteryCapacity(context)
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .height(195.dp)
        .padding(10.dp)
        .border(
            width = 0.5.dp,
            color = Color(0xFF979797),
            RoundedCornerShape(15.dp)
        )
        .background(Color.White, RoundedCornerShape(15.dp))) {
        // The ConstraintLayout scope is passed as this, along with an empty lambda. The returned
        // function is invoked immediately. A new Ref holder is made each time, but it always wraps
        // the same remembered state.
        BlurredGridContent(this, {}, Ref.ObjectRef<MutableState<String>>().also { it.element = capacity }, aa)()
    }
}

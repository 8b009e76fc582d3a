/*
 * Builds the battery grid inside a ConstraintLayoutScope supplied by the caller. Each call resets
 * the scope, creates three references, and pins the rows top-down with BlurredGridTopAnchor,
 * BlurredGridBelowFirst and BlurredGridBelowSecond, so each row hangs below the one before. The
 * first figure comes from mCurrentMAH, which blurredGridCapacityLoop rewrites every ten seconds;
 * reading it here recomposes the text on each write. Capacity is a fixed constructor string, and
 * the other figures are read from shared values in the junk package. Afterwards the scope's helper
 * hash is compared with the value taken at entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bridaro.mobilemaster.device.bettary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.junk.batteryState
import com.bridaro.mobilemaster.junk.ramState
import com.bridaro.mobilemaster.junk.temperature
import com.bridaro.mobilemaster.junk.voltage
import kotlin.jvm.internal.Ref

/**
 * Content of the `ConstraintLayout` in `BlurredGrid`: a row with current,
 * capacity and temperature, an empty row, and a row with voltage, health and
 * source.
 */
internal class BlurredGridContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> kotlin.Unit,
    private val mCurrentMAH: Ref.ObjectRef<MutableState<String>>,
    private val batteryCapacity: String,
) {
    /**
     * This is Composable because it emits Rows and calls remember and stringResource, so it only
     * runs during composition.
     */
    @Composable
    operator fun invoke() {
        // The hash is taken before the reset so it can be compared with the value after the rows
        // are built.
        val hashCode = scope.helpersHashCode
        // The reset comes before createRefs so the references are made from a cleared scope on
        // every composition.
        scope.reset()
        // There is one reference per row, destructured in order: line1 is the top row, line2 the
        // middle and line3 the bottom.
        val (line1, line2, line3) = scope.createRefs()
        with(scope) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .constrainAs(line1, BlurredGridTopAnchor),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Weight 1f on each of the three columns splits the row width into equal thirds;
                // for example, 360dp gives 120dp per column.
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Reading the state's value here subscribes this text to it, so each
                    // ten-second write by blurredGridCapacityLoop redraws it.
                    Text(
                        mCurrentMAH.element?.value.toString(), fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    Text(
                        "Current",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3), fontSize = 13.sp,
                    )
                }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // The value is fixed for the life of this instance, so showing a new value
                    // needs a new BlurredGridContent.
                    Text(
                        batteryCapacity, fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    Text(
                        "Capacity",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3), fontSize = 13.sp,
                    )
                }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Through the safe call, a null temperature holder shows the text null,
                    // because toString on a null value returns that word.
                    Text(
                        temperature?.value.toString(), fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    // This is the only label read from string resources; the other labels are
                    // fixed text.
                    Text(
                        stringResource(id = R.string.temperature), fontSize = 13.sp,
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3),
                    )
                }
            }
            // The row has no children, so its height is just its 25dp top padding and it acts as a
            // spacer. remember keyed on line1 keeps the same constraint object until that
            // reference changes.
            Row(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .fillMaxWidth()
                    .constrainAs(line2, remember(line1) { BlurredGridBelowFirst(line1) }),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
            }
            // The top padding adds to the spacer, so this row's text starts 25 + 15 = 40dp below
            // the first row's bottom.
            Row(
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 25.dp)
                    .fillMaxWidth()
                    .constrainAs(line3, remember(line2) { BlurredGridBelowSecond(line2) }),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Same null rule as temperature: a null voltage holder renders as null.
                    Text(
                        voltage?.value.toString(), fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    Text(
                        "Voltage",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3), fontSize = 13.sp,
                    )
                }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Shows ramState's value under the Health label, and a null holder renders as
                    // null.
                    Text(
                        ramState?.value.toString(), fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    Text(
                        "Health",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3), fontSize = 13.sp,
                    )
                }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Shows batteryState's value under the Source label, with the same null
                    // rendering.
                    Text(
                        batteryState?.value.toString(), fontSize = 16.sp,
                        modifier = Modifier.wrapContentSize(),
                        color = Color(0xFF2E2E2E), style = TextStyle(fontWeight = FontWeight.Bold),
                    )
                    Text(
                        "Source",
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 7.dp),
                        color = Color(0xFFA3A3A3), fontSize = 13.sp,
                    )
                }
            }
        }
        // The callback runs only when building the rows changed the helper hash; a recomposition
        // that leaves the helpers identical does not call it.
        if (hashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}

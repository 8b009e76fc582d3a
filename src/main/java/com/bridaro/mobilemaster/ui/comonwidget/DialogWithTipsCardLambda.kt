/*
 * Renders a card of fixed height with a title, a message and one or two buttons, all of whose text
 * comes from string resources. Calling the object as a composable reads the flags and callbacks
 * captured in its constructor. Apart from the two remembered click handlers, it keeps no state
 * between recompositions. Each button runs its own callback first and then onDismissRequest. The
 * cancel button appears only when isShowCancel is true.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bridaro.mobilemaster.R

internal class DialogWithTipsCardLambda(
    private val isShowCancel: Boolean,
    private val onCancel: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val dirty: Int,
    private val onConfirmation: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The height is set before the padding, so the 16dp padding eats into the 225dp and leaves
        // 193dp for content; a longer message can run out of room instead of growing the card.
        Card(
            modifier = Modifier.fillMaxWidth().height(225.dp).padding(16.dp),
            shape = RoundedCornerShape(16.dp),
        ) {
            // The white background with fillMaxSize covers the whole inner area, and the children
            // are centred both vertically and horizontally.
            Column(
                modifier = Modifier.background(Color.White).fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.tipps),
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color(0xFF2E2E2E),
                    fontSize = 16.sp,
                )
                Text(
                    text = stringResource(R.string.net_err_tips_scan),
                    modifier = Modifier.padding(6.dp),
                    color = Color(0xFF707070),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
                // SpaceEvenly gives equal gaps around the one or two buttons, so the confirm
                // button sits centred when cancel is hidden.
                Row(
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The cancel button is only shown when requested
                    if (isShowCancel) {
                        // Keying remember on both callbacks keeps one click lambda across
                        // recompositions and rebuilds it only when either callback instance
                        // changes.
                        val onCancelClick = remember(onCancel, onDismissRequest) {
                            {
                                // onCancel runs before onDismissRequest, and if onCancel throws,
                                // the dismiss call is skipped.
                                onCancel()
                                onDismissRequest()
                            }
                        }
                        // The modifier draws the fill with the same 16dp shape as the border, and
                        // the transparent containerColor keeps the button's own surface from
                        // covering it.
                        Button(
                            onClick = onCancelClick,
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(43.dp)
                                .border(1.dp, Color(0xFF979797), RoundedCornerShape(16.dp))
                                .background(colorResource(R.color.a3a3a3), RoundedCornerShape(16.dp)),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                        ) {
                            Text(text = stringResource(R.string.cancel))
                        }
                    }
                    // Uses the same keyed memoisation as the cancel handler, running confirm and
                    // then dismiss in that order.
                    val onConfirmClick = remember(onConfirmation, onDismissRequest) {
                        {
                            onConfirmation()
                            onDismissRequest()
                        }
                    }
                    // Matches the cancel button except for its background colour resource.
                    Button(
                        onClick = onConfirmClick,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(43.dp)
                            .border(1.dp, Color(0xFF979797), RoundedCornerShape(16.dp))
                            .background(colorResource(R.color.c_3fbdff), RoundedCornerShape(16.dp)),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    ) {
                        Text(text = stringResource(R.string.confirm))
                    }
                }
            }
        }
    }
}

/*
 * Builds two Compose pieces: a clickable CPU card that shows the core count and the min–max clock
 * range, and a one-line title row. Cpu reads its figures from the runtime and from CpuInfoUtils
 * each time it composes, formats them into labels, and stacks them in text over a background
 * image. A tap hands the current Android context to CpuClickAction and runs the action it returns.
 * A file-level nullable MyBroadcastReceiver reference, starting as null, is also kept here.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bridaro.mobilemaster.R

import cpuinfo.CpuInfoUtils

/**
 * Top-level mutable state, so every caller in the process shares this one reference.
 */
var broadcastReceiver: MyBroadcastReceiver? = null

@Composable
fun Cpu() {
    // Counts the processors the JVM reports as available. Nothing is remembered, so this and both
    // frequency reads run again on every recomposition.
    val numCores = Runtime.getRuntime().availableProcessors()
    val minFreq = CpuInfoUtils.getMinCpuFreq()
    val maxFreq = CpuInfoUtils.getMaxCpuFreq()
    var milliMinFreq = 0L
    var milliMaxFreq = 0L
    var freqLabel = ""
    // Frequencies are read in kHz and shown in MHz; unreadable values leave the label empty
    try {
        // A null reading throws at the !! and a non-numeric one fails in toLong; either way the
        // catch below swallows it. For example, "300000" and "1800000" give "300MHz-1800MHz". If
        // only the max read fails, milliMinFreq is already set, but freqLabel stays empty because
        // it is assigned last.
        milliMinFreq = minFreq!!.toLong() / 1000
        milliMaxFreq = maxFreq!!.toLong() / 1000
        freqLabel = milliMinFreq.toString() + "MHz" + "-" + milliMaxFreq.toString() + "MHz"
    } catch (ex: Exception) {
    }
    // The context is read here because LocalContext.current can only be read in composable scope,
    // and the clickable lambda is not composable.
    val ctx = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Builds the action from the captured context, then calls it at once.
                CpuClickAction(ctx)()
            }
    ) {
        // Box draws children in order, so this image goes underneath and the text column is
        // painted over it.
        Image(
            painter = painterResource(id = R.mipmap.ic_cpu_bg),
            contentDescription = "Cpu Image",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp)),

            )
        Column(
            verticalArrangement = Arrangement.Top, // Start from top
            modifier = Modifier.align(Alignment.CenterStart) // Align the column to center start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp)
                    .wrapContentSize()
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_cpu_logo),
                    contentDescription = "image",
                )
                Column(verticalArrangement = Arrangement.Top) {
                    Text(
                        text = stringResource(R.string.cpu),
                        style = TextStyle(
                            fontSize = 14.sp,
                        ),
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.padding(start = 7.dp),
                        color = colorResource(id = R.color.cpu_txt)
                    )
                }

            }
            // Fixed gap between the logo/title row and the stats block below it.
            Spacer(modifier = Modifier.height(15.dp))
            Column(
                verticalArrangement = Arrangement.Top, // Start from top
                modifier = Modifier
                    .padding(start = 14.dp, bottom = 13.dp),
            ) {
                Text(
                    text = numCores.toString() + " " + stringResource(R.string.cores),
                    style = TextStyle(fontSize = 10.sp), color = colorResource(id = R.color.cpu_txt)
                )
                // With maxLines = 1 and ellipsis overflow, a long range is cut to one line rather
                // than growing the card. An empty label still takes a line slot.
                Text(
                    text = freqLabel,
                    modifier = Modifier.padding(top = 3.dp),
                    style = TextStyle(
                        fontSize = 10.sp,
                    ),
                    color = colorResource(id = R.color.cpu_txt),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1, // Limit to a single line

                )
            }

        }

    }
}

/**
 * Shows appName in a full-width row. With a single child, SpaceBetween places the text at the
 * start edge, padded 16dp in.
 */
@Composable
fun TitleMain(appName: String) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = appName,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 16.dp, top = 0.dp)
                .align(Alignment.CenterVertically),

            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

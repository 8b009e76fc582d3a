/*
 * Gathers CPU and GPU details from /proc/cpuinfo, Build fields, EventReporter, CpuCores,
 * CpuInfoUtils and GlInfoRenderer, and shows them on one vertically scrolling Compose screen. The
 * screen has a header with the hardware name, core count and minimum–maximum frequency, then a
 * view binding slot, then a grid of per-core frequencies, then two key/value tables. The per-core
 * list and the GPU table live in remembered state. Each has a LaunchedEffect that starts once and
 * passes that state to pollCpuFrequencies or loadGpuInfo, which can update it later. GridItem
 * draws each grid cell, and createCpuInfo builds a CpuInfo from the "model name" line of
 * EventReporter.cpuInfoText().
 */
package com.bridaro.mobilemaster.device.cpu

import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding

import com.bridaro.mobilemaster.R

import java.io.BufferedReader
import java.io.FileReader

import kotlinx.coroutines.EventReporter

import hardware.CpuCores

import cpuinfo.CpuInfoUtils

import app.theme.AppTextStyles

/**
 * Scans /proc/cpuinfo for the first non-blank line whose part before ":" plus whitespace trims to
 * "Hardware", and returns the trimmed rest; for "Hardware\t: ABC123" the split gives
 * ["Hardware\t", "ABC123"], so the result is "ABC123". If no such line exists, or opening or
 * reading the file throws, it returns Build.HARDWARE instead.
 */
fun readCpuHardware(): String {
    val result: String? = try {
        var hardware: String? = null
        // The nested use blocks close both readers when the loop breaks early and when an
        // exception is thrown.
        FileReader("/proc/cpuinfo").use { fileReader ->
            BufferedReader(fileReader).use {
                var line: String?
                while (it.readLine().also { line = it } != null) {
                    if (!line.isNullOrBlank()) {
                        // limit = 2 keeps any later ": " inside the value; a line like
                        // "Hardware:X", with no whitespace after the colon, does not split and is
                        // skipped.
                        val parts = line!!.split(Regex(":\\s+"), limit = 2)
                        if (parts.size == 2 && parts[0].trim() == "Hardware") {
                            hardware = parts[1].trim()
                            break
                        }
                    }
                }
            }
        }
        hardware ?: Build.HARDWARE
    } catch (e: Exception) {
        e.printStackTrace()
        Build.HARDWARE
    }
    // toString turns the nullable result into a String, so a null would become the text "null".
    return result.toString()
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CpuDetailContentLayout() {
    val context = LocalContext.current
    EventReporter.cpuInfoText()
    // Stays "N" if availableProcessors throws, so the header always has text to show.
    var numberOfCores = "N"
    try {
        numberOfCores = Runtime.getRuntime().availableProcessors().toString()
    } catch (e: Exception) {
        // keeps "N" when the core count cannot be read
    }
    // This is read on every composition, but only the first list is kept, because of the remember
    // below.
    val coreFrequencies = CpuCores.getCoreFrequencies()
    // Both values are in MHz and stay 0 when a read fails; a null from either getter makes !!
    // throw, and the catch swallows it. If only the minimum fails, maxFreq is already set and
    // minFreq stays 0.
    var maxFreq = 0
    var minFreq = 0


    try {
        val currentMaxFreq = CpuInfoUtils.getMaxCpuFreq()!!
        // Divides by 1000 and truncates toward zero, so 2841600 becomes 2841.
        val maxFrequencyMHz = (currentMaxFreq.toDouble() / 1000.0).toInt()
        maxFreq = maxFrequencyMHz
        val currentMinFreq = CpuInfoUtils.getMinCpuFreq()!!
        val MinFrequencyMHz = (currentMinFreq.toDouble() / 1000.0).toInt()
        minFreq = MinFrequencyMHz
    } catch (e: Exception) {
        e.printStackTrace()
    }

    var mCpuInfoModel by remember { mutableStateOf(createCpuInfo(context)) }
    // Because of remember, readCpuHardware does its file I/O only on the first composition, and
    // teg is then shown as the header's first line.
    var teg by remember { mutableStateOf(readCpuHardware()) }
    // Holds the per-core values; each element becomes one GridItem, and any write to number.value
    // recomposes the grid.
    val number = remember { mutableStateOf(coreFrequencies) }

    // The key is the remembered state object, which stays the same across recompositions, so this
    // effect starts once and is cancelled when the screen leaves composition.
    LaunchedEffect(number) {
        // refreshes the per-core frequencies
        number.value = CpuCores.getCoreFrequencies()
        pollCpuFrequencies(number)
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
    ) {
        Row(
            modifier = Modifier
                .paint(painterResource(id = R.mipmap.ic_cpu_bg_detail))
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
                .background(Color.Transparent)
                .height(130.dp)
                .fillMaxWidth()
                .wrapContentSize()
                .padding(16.dp),
        ) {
            Image(
                painter = painterResource(id = R.mipmap.ic_cpu_detail_logo),
                contentDescription = "",
                modifier = Modifier.size(89.dp)
            )
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 8.dp)
            ) {
                Row {
                    Text(
                        text = teg
                    )
                }
                Row {
                    Text(
                        text = "Cores:",
                        color = Color(0xFF2E2E2E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = numberOfCores,
                        color = Color(0xFF2E2E2E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )

                }
                Row {
                    Text(
                        text = "Frequency:",
                        color = Color(0xFF2E2E2E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Renders as, for example, "300MHz-2841MHz", or as "0MHz-0MHz" when both
                    // frequency reads failed.
                    Text(
                        text = "" + minFreq + "MHz-" + maxFreq + "MHz",
                        color = Color(0xFF2E2E2E),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )

                }

            }

        }
        Spacer(modifier = Modifier.height(10.dp))
        // AndroidViewBinding inflates the binding through NatAdInflater once and runs
        // NatAdBindingBlock on it at each recomposition.
        AndroidViewBinding(
            factory = NatAdInflater,
            update = NatAdBindingBlock
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.cpu_status),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp) //margins
                .wrapContentSize(),
            color = Color(0xFF2E2E2E),
            fontSize = 16.sp

        )

        // The 75dp cells wrap onto as many rows as the width needs, and SpaceBetween spreads each
        // row across the white card.
        FlowRow(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(Color.White ,shape = RoundedCornerShape(12.dp))

        ) {


            // The list index becomes the "Core N" label, and the raw value goes to GridItem
            // unchanged.
            number.value.forEachIndexed { index, value ->
                GridItem(
                    content = Pair(
                        "" + index,
                        value
                    )
                )
            }

        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shadow(elevation = 15.dp, spotColor = Color.White)
                .padding(top = 0.dp, bottom = 16.dp)
        ) {
            // Unlike the header values, these are read again on every recomposition of this
            // column.
            val hardware: String = Build.HARDWARE
            // SUPPORTED_ABIS is ordered by preference, so element 0 is the device's preferred ABI.
            val struct: String = Build.SUPPORTED_ABIS[0]
            val frequency: String? = EventReporter.maxCpuFrequency()
            val fabrication: String = Build.CPU_ABI
            val supportedAbis: String? = EventReporter.supportedAbis()
            val cpuHardware= hardware
            val cpuGovernor: String? = EventReporter.cpuGovernor()

            println("Processor: $hardware")
            println("Struct: $struct")
            println("Frequency: $frequency")
            println("Fabrication: $fabrication")
            println("Supported ABIs: $supportedAbis")
            println("CPU hardware: $cpuHardware")
            println("CPU governor: $cpuGovernor")

            // mapOf keeps insertion order, so the rows appear in the order listed; null values are
            // shown as empty text by the value Text below.
            val data = mapOf(
                "Processor" to hardware,
                "Struct" to struct,
                "Frequency" to frequency,
                "Fabrication" to fabrication,
                "Supported ABIs" to supportedAbis,
                "CPU hardware" to cpuHardware,
                "CPU governor" to cpuGovernor
            )

            // Each entry becomes a row with a fixed 120dp label, and the value takes the remaining
            // width through weight(1f).
            data.forEach { (key, value) ->
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "$key",
                        style = AppTextStyles.bodyBold14,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .width(120.dp)
                    )

                    Text(
                        text = value ?: "",
                        fontWeight = FontWeight.Bold,
                        style = AppTextStyles.caption12,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)
                    )
                }
            }

        }


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .shadow(elevation = 15.dp, spotColor = Color.White)
                .padding(top = 0.dp, bottom = 16.dp)
        ) {
            // These are read at composition time; if a field is still null, toString in the map
            // below turns it into the text "null".
            val glRenderer: String? = GlInfoRenderer.glRenderer
            val glVendor: String? = GlInfoRenderer.glVendor
            val glVersion: String? = GlInfoRenderer.glVersion
            Triple(glRenderer, glVendor, glVersion)

            // The label depends only on whether the API level is 26 (O) or higher; the device is
            // not checked.
            val vulkan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                "Supported"
            } else {
                "Not Supported"
            }

            val frequency: String? = EventReporter.maxCpuFrequency()
            val currentFrequency: String? = EventReporter.currentCpuFrequency()

            val vulkani = vulkan

            // Map keys are unique. When "Current Frequency" is later replaced through plus, the
            // entry keeps its position, and the separate "Current" row keeps its first value.
            val cpuInfAa = mapOf(
                "GPU render" to glRenderer.toString(),
                "GPU vendor" to glVendor.toString(),
                "GPU version" to glVersion.toString(),
                "Vulkan" to vulkan,
                "Frequency" to frequency.toString(),
                "Current" to currentFrequency.toString(),
                "Current Frequency" to currentFrequency.toString()
            )

            // remember keeps the first map. Values computed on later recompositions are ignored;
            // the effect below writes the rows again once the GL surface has had time to report.
            var info = remember { mutableStateOf(cpuInfAa) }

            // With a constant key this runs once per entry into composition and is not restarted
            // by recompositions.
            LaunchedEffect(key1 = "") {
                // refreshes the current frequency entry
                val current: String? = EventReporter.currentCpuFrequency()
                // plus builds a new map, and assigning it to info.value triggers recomposition of
                // the rows below.
                info.value = info.value + ("Current Frequency" to current.toString())
                // loadGpuInfo receives the state itself, so it can write further entries after the
                // first refresh.
                loadGpuInfo(info)
            }

            println("GPU render: $glRenderer")
            println("GPU vendor: $glVendor")
            println("GPU version: $glVersion")
            println("Vulkan: $vulkani")
            println("Frequency: $frequency")
            println("Current Frequency: $currentFrequency")

            // The rows show whatever the map in info holds right now, not the locals computed
            // above.
            info.value.forEach { (key, value) ->
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "$key",
                        style = AppTextStyles.bodyBold14,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .width(120.dp)
                    )

                    Text(
                        text = "$value",
                        fontWeight = FontWeight.Bold,
                        style = AppTextStyles.caption12,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)
                    )
                }
            }


        }

        Spacer(modifier = Modifier.height(123.dp))
    }
}


/**
 * Draws one 75dp cell. When either part is null or empty, the cell stays blank but still takes up
 * its space in the FlowRow. A non-numeric index label shows as "Core ?".
 */
@Composable
fun GridItem(content: Pair<String?, String?>) {
    Box(
        modifier = Modifier.size(75.dp)
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center),
        ) {
            if (!content.first.isNullOrEmpty() && !content.second.isNullOrEmpty()) {
                val targetState = "Core ${content.first?.toIntOrNull() ?: "?"}"
                Text(
                    text = targetState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    style = AppTextStyles.bodyBold14
                )

                // The value is parsed as an Int and divided by 1000 using integer division, so
                // "1804800" shows as "1804 Mhz"; a value that is not an integer, such as "1.8",
                // shows as "Frequency ?".
                Text(
                    text = content.second?.toIntOrNull()?.let { "${it / 1000} Mhz" } ?: "Frequency ?",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 6.dp),
                    style = AppTextStyles.caption12
                )
            }

        }
    }
}

/**
 * Takes the first line containing "model name" anywhere, and uses the trimmed text after its first
 * colon. A line without a colon gives indexOf -1, so the whole trimmed line is used. If no line
 * matches, the name stays empty.
 */
fun createCpuInfo(context: Context): CpuInfo {
    var cpuHardwareName = ""
    for (line in EventReporter.cpuInfoText().split("\n")) {
        if (line.contains("model name")) {
            cpuHardwareName = line.substring(line.indexOf(":") + 1).trim()
            break
        }
    }
    return CpuInfo(cpuHardwareName)


}

/*
 * Packs one audio entry, its list position and the check-change callback so the AudioList
 * composable can be passed as content.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.device.AudioInfo

internal class AudioListContentLambda(
    private val audioInfo: AudioInfo,
    private val index: Int,
    private val icheck: (Boolean, Int, String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AudioList(audioInfo, index, icheck)
    }
}

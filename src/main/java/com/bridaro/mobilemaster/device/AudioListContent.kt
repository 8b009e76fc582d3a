/*
 * Composable content object that renders AudioList for one AudioInfo, passing its row index and
 * check callback through unchanged.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable

internal class AudioListContent(
    private val audioInfo: AudioInfo,
    private val index: Int,
    private val icheck: (Boolean, Int, String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AudioList(audioInfo, index, icheck)
    }
}

/*
 * Checkbox change handler for one audio entry: it writes the new state onto the AudioInfo, then
 * reports that state with the entry's index.
 */
package com.bridaro.mobilemaster.device.doczip

import com.bridaro.mobilemaster.device.AudioInfo

internal class AudioListItemToggle(
    private val audioInfo: AudioInfo,
    private val checkChanged: (Boolean, Int, String) -> Unit,
    private val index: Int,
) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        audioInfo.isChecked = newState

        // The third argument is passed as an empty string here.
        checkChanged(newState, index, "")
    }
}

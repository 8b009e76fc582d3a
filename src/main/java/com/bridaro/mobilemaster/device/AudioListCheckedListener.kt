/*
 * Stores a checkbox's new state on its AudioInfo, then reports it to icheck with the row index.
 */
package com.bridaro.mobilemaster.device

internal class AudioListCheckedListener(
    private val audioInfo: AudioInfo,
    private val icheck: (Boolean, Int, String) -> Unit,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        audioInfo.isChecked = checked
        icheck(checked, index, "")
    }
}

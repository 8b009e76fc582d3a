package com.google.android.material.chip

import android.widget.CompoundButton
import app.message.EvtMessage
import com.bridaro.mobilemaster.device.ImagePhotoInfo
import org.greenrobot.eventbus.EventBus

/**
 * The photo grid's item checkbox (kind 1): marks the item and asks the screen to recount its
 * selection, as the date and file checkboxes do.
 */
class PhotoCheckListener(private val info: ImagePhotoInfo?, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        info?.isChecked = isChecked
        EventBus.getDefault().post(EvtMessage(null, 1578956, 5))
    }
}

/*
 * Keeps a date group's checkbox and its image items in step. A toggle copies the checked state to
 * the group and to every item in dataIvList. It then posts an EvtMessage on the default EventBus
 * and resubmits the list to the adapter so the rows redraw.
 */
package app.device.select

import android.widget.CompoundButton

import com.bridaro.mobilemaster.device.DateInfo
import com.bridaro.mobilemaster.device.adapter.SecondImgAdapters

import kotlin.jvm.internal.Ref

import app.message.EvtMessage

import org.greenrobot.eventbus.EventBus

/**
 * The adapter is read through the Ref at click time, so one assigned after construction is still
 * used. If it is null, both adapter calls are skipped.
 */
class DateSelectListener(
    private val dateInfo: DateInfo?,
    private val adapters: Ref.ObjectRef<*>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        dateInfo?.isChecked = isChecked
        if (dateInfo != null) {
            dateInfo.dataIvList?.forEach { it.isChecked = isChecked }
        }
        EventBus.getDefault()
            .post(
                EvtMessage(
                    null,
                    1578956,
                    5
                )
            )
        (adapters.element as SecondImgAdapters?)?.submitList(dateInfo?.dataIvList)
        (adapters.element as SecondImgAdapters?)?.notifyDataSetChanged()
    }
}

/*
 * Binds one row per date. Each row shows the date as a month-and-day label, a date checkbox, and a
 * three-column grid of that date's images driven by its own SecondImgAdapters. Every bind builds a
 * fresh inner adapter. A tap inside the grid rebinds the whole outer row, so the checkbox is
 * redrawn from the updated item.
 */
package com.bridaro.mobilemaster.device.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.integration.compose.RamAndAds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.DateInfo
import com.bridaro.mobilemaster.device.ImagePhotoInfo
import app.device.select.DateSelectListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class VideoImageAdapters : BaseQuickAdapter<DateInfo, QuickViewHolder>() {
    var glideRequest: RamAndAds? = null
    // Receives the path of a tapped image (DateItemClickListener).
    lateinit var mListener: (String) -> Unit

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.layout_item_photo_, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DateInfo?) {
        // Reformat the yyyy-MM-dd date into a month-and-day label
        var dateText: String? = "" + item?.date
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MMMM d", Locale.getDefault())
        // If parsing fails, the exception is only logged and the raw date string stays as the
        // label. A null parse result clears the label.
        try {
            val date: Date? = inputFormat.parse(dateText)
            dateText = if (date != null) outputFormat.format(date) else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        holder.getView<TextView>(R.id.tv_ds_date_time).text = dateText
        val recyclerView = holder.getView<RecyclerView>(R.id.recycleView)
        val checkBox = holder.getView<CheckBox>(R.id.checkBoxDate)
        val dataIvList: List<ImagePhotoInfo>? = item?.dataIvList
        val dateChecked = item?.isChecked
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // No inner adapter is attached when the date has no image list, so the grid stays empty.
        var secondAdapter: SecondImgAdapters? = if (dataIvList != null) SecondImgAdapters() else null
        recyclerView.adapter = secondAdapter
        secondAdapter?.submitList(dataIvList)
        // Rebinds this date's row by looking up the item's current index, so the checkbox and grid
        // are rebuilt from the item's updated state.
        secondAdapter?.setOnItemClickListener { _, _, _ ->
            if (item != null) notifyItemChanged(items.indexOf(item))
        }
        // Clearing the listener first keeps a recycled view's previous listener from firing when
        // the checkbox is set for the new item. The item must be non-null here.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = item?.isChecked!!
        // The date toggle marks the date and each of its images, then redraws the inner grid.
        checkBox.setOnCheckedChangeListener(DateSelectListener(item, Ref.ObjectRef<SecondImgAdapters?>().apply { element = secondAdapter }))
    }
}

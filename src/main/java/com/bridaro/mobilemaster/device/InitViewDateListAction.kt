/*
 * Shows a newly loaded list of date groups. It switches between the empty layout and the list,
 * stores the list on the activity and submits it to the adapter.
 */
package com.bridaro.mobilemaster.device

import android.view.View

class InitViewDateListAction(private val activity: PhotoImageViewActivity) : (List<DateInfo>) -> Unit {
    override fun invoke(dateInfos: List<DateInfo>) {
        activity.viewBinding.apply {
            if(dateInfos.isEmpty()) {
                // An empty list also clears select-all.
                checkBoxAll.isChecked = false
                emptyLayout.visibility = View.VISIBLE
                rvImageList.visibility = View.GONE
            }else{
                emptyLayout.visibility = View.GONE
                rvImageList.visibility = View.VISIBLE
            }
        }

        activity.dateInfoList = dateInfos

        activity.adapters.submitList(dateInfos)
        activity.adapters.notifyDataSetChanged()
    }
}

/*
 * Loads document entries from storage on a background thread, sorts them by name, date or size,
 * and publishes the sorted list through LiveData. getDocsList reads on Dispatchers.IO, then
 * switches to Main to sort and assign the list.
 */
package com.bridaro.mobilemaster.device.cpu

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocViewModel:ViewModel() {
    private val docListState = MutableLiveData<List<DocInfo>>()
    val docList = docListState

    /**
     * Type 0 sorts titles ascending, 1 dates newest first, 2 sizeLong largest first; for example,
     * sizes 5 and 9 under type 2 end up ordered 9, 5 because b is compared with a.
     */
    fun getDocListSort(mContext: Context,audioInfoList: List<DocInfo>, sortType: Int): List<DocInfo> {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val data = audioInfoList.sortedWith{ a, b ->
            var result = -1
            when (sortType) {
                0 -> {
                    // by name, ascending
                    try {
                        result = a.title.toString().compareTo(b.title.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                1 -> {
                    // by date, newest first
                    result = 0
                    try {
                        result = b.date.compareTo(a.date)
                    } catch (e: ParseException) {
                    }
                }
                2 -> {
                    // by size, largest first
                    result = b.sizeLong.compareTo(a.sizeLong)
                }

            }

            result
        }
        // postValue works from any thread, so callers need not be on the main thread.
        docListState.postValue(data.toMutableList())
        return data
    }
    fun getDocsList(mContext: Context, filterType: Int,sortType: Int) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val audioLists = withContext(Dispatchers.IO) {
                    StorageFileUtils.getDocFileList(mContext, filterType)
                }
                // LiveData.setValue must run on the main thread, hence the switch to Main.
                withContext(Dispatchers.Main) {
                    docListState.value = getDocListSort(mContext,audioLists,sortType).toMutableList()
                }
            }
        }
    }
}

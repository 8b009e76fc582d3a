/*
 * Loads the device's audio files away from the main thread and gives them to observers through
 * LiveData, sorted by title, by date or by size. getAudioList fetches the list from
 * StorageFileUtils on the IO dispatcher, sorts it with getAudioListSort and sets the result on the
 * main thread. getAudioListSort can also be called on its own; it both returns the sorted list and
 * posts it to the same LiveData.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioViewModel : ViewModel() {

    private val audioLiveData: MutableLiveData<List<AudioInfo>> = MutableLiveData()

    /**
     * Returns the same instance as audioLiveData under its public name.
     */
    val audioListData: MutableLiveData<List<AudioInfo>>
        get() = audioLiveData

    fun getAudioList(mContext: Context, type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val audioList = withContext(Dispatchers.IO) {
                    StorageFileUtils.getAudioInfoList(mContext)
                }
                // LiveData.value may only be set on the main thread, so this step switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    audioLiveData.value = getAudioListSort(mContext, audioList, type).toMutableList()
                }
            }
        }
    }

    // type 0: by title, 1: newest first, 2: largest first
    fun getAudioListSort(
        mContext: Context,
        audioInfoList: List<AudioInfo>,
        type: Int
    ): List<AudioInfo> {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // sortedWith returns a new, stably sorted list and leaves the input list unchanged; result
        // stays -1 for any type other than 0, 1 or 2.
        val listData = audioInfoList.sortedWith { xo: AudioInfo, xo1: AudioInfo ->
            var result = -1
            when (type) {
                0 -> {
                    try {
                        val d1 = xo.title.toString()
                        val d2 = xo1.title.toString()
                        // Plain String comparison is case-sensitive, so "Zebra" sorts before
                        // "apple".
                        result = d1.compareTo(d2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1 -> {
                    try {
                        val d1 =
                            xo.dateLong
                        val d2 =
                            xo1.dateLong
                        // The arguments are swapped to give descending order: for dateLong values
                        // 200 and 100, the 200 entry comes first.
                        result = d2.compareTo(d1)
                    } catch (e: ParseException) {
                    }
                }

                2 -> {
                    val d1 = xo.sizeLong
                    val d2 = xo1.sizeLong
                    // The arguments are swapped here too, so the largest sizeLong comes first.
                    result = d2.compareTo(d1)
                }
            }
            result
        }
        // postValue can be called from any thread, so callers do not have to be on the main
        // thread.
        audioLiveData.postValue(listData.toMutableList())
        return listData
    }
}

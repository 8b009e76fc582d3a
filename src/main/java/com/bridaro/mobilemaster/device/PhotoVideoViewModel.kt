/*
 * Loads date-grouped media lists off the main thread and publishes them through LiveData. getData
 * picks the video or image listing from StorageFileUtils by the FileTypeMg value, runs it on the
 * Default dispatcher, and posts the result to imageDateGroup.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoVideoViewModel : ViewModel() {

    /**
     * The MutableLiveData is created on first access of value, and observers and getData share
     * that instance.
     */
    val imageDateGroup = lazy { MutableLiveData<List<DateInfo>>() }

    fun getData(activity: Activity, mg: FileTypeMg?) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Stays null for any other mg, including null, so observers then receive null.
                var tt: List<DateInfo>? = null
                if (mg == FileTypeMg.VIDEO) {
                    tt =
                        StorageFileUtils.getVideoDateList(activity)
                } else if (mg == FileTypeMg.IMAGE) {
                    tt =
                        StorageFileUtils.getImageDateList(activity)
                }

                tt?.forEach{
                    it.date
                    it.dataIvList
                }
                val data = tt?.toList()
                // postValue is used because this runs on a background thread.
                imageDateGroup.value.postValue(data)
            }
        }
    }
}

// Stand-in for the data-saver library (com.funny.data_saver): the saver that rememberDataSaverState uses, on the app's SharedPreferences.
package com.funny.data_saver.core

import android.content.SharedPreferences

open class DataSaverInterface(
    prefs: SharedPreferences,
    senseExternalDataChange: Boolean = false
) : SharedPreferencesSaver(prefs, senseExternalDataChange) {
    val senseExternalDataChange: Boolean
        get() = senseChanges
}

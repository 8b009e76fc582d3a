// Stand-in for the data-saver library (com.funny.data_saver): the saver that rememberDataSaverState uses, on the app's SharedPreferences.
package com.funny.data_saver.core

import android.content.SharedPreferences

open class DataSaverInterface(
    prefs: SharedPreferences,
    senseExternalDataChange: Boolean = false
) : oo0Xoo0XoO0Xo0Xo(prefs, senseExternalDataChange) {
    val senseExternalDataChange: Boolean
        get() = oo0Xoo0Xo0XoOO
}

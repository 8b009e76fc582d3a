// Stand-in for the data-saver library (com.funny.data_saver): its log, written to logcat.
package com.funny.data_saver.core

import android.util.Log

class DataSaverLogger {
    fun log(msg: String) {
        Log.d("DataSaver", msg)
    }

    fun warn(msg: String) {
        Log.w("DataSaver", msg)
    }

    companion object {
        @JvmField val instance = DataSaverLogger()
    }
}

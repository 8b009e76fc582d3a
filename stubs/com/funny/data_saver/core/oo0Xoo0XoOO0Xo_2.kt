// Stand-in for the data-saver library (com.funny.data_saver): its log, written to logcat.
package com.funny.data_saver.core

import android.util.Log

class oo0Xoo0XoOO0Xo_2 {
    fun oo0Xoo0Xo0Xoo0Xo(msg: String) {
        Log.d("DataSaver", msg)
    }

    fun oo0Xoo0Xo0XoOO(msg: String) {
        Log.w("DataSaver", msg)
    }

    companion object {
        @JvmField val oo0Xoo0Xo0Xoo0Xo = oo0Xoo0XoOO0Xo_2()
    }
}

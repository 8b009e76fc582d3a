// Stand-in for the data-saver library (com.funny.data_saver): its warning helper.
package com.funny.data_saver.core

object oo0Xoo0Xoo_2 {
    @JvmStatic
    fun oo0Xoo0Xo0XoOO(msg: String) {
        DataSaverLogger.instance.warn(msg)
    }
}

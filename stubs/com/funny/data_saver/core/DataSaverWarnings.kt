// Stand-in for the data-saver library (com.funny.data_saver): its warning helper.
package com.funny.data_saver.core

object DataSaverWarnings {
    @JvmStatic
    fun warn(msg: String) {
        DataSaverLogger.instance.warn(msg)
    }
}

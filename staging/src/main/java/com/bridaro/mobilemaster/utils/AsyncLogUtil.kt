package com.bridaro.mobilemaster.utils

import android.os.Handler
import com.bridaro.mobilemaster.AppSM
import java.io.File

/**
 * The file logger behind LogUtil: lines are appended to log.txt in the app's files folder on the
 * "LogWriter" thread, so callers never wait on the disk.
 */
class AsyncLogUtil {
    val logWriterHandler: Handler by lazy(AsyncLogUtilLogWriterHandler)

    companion object {
        @JvmField
        val instance: Lazy<AsyncLogUtil> = lazy(AsyncLogUtilInstance)

        @JvmStatic
        fun writeLog(line: String) {
            instance.value.logWriterHandler.post {
                File(AppSM.instance.filesDir, "log.txt").appendText(line + "\n")
            }
        }
    }
}

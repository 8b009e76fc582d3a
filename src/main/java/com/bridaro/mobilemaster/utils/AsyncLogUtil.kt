package com.bridaro.mobilemaster.utils

import android.os.Handler
import app.actions.ActionRunnable

/**
 * The file logger behind LogUtil: each line goes to ActionRunnable's log-file kind (14) on the
 * "LogWriter" thread, so callers never wait on the disk.
 */
class AsyncLogUtil {
    val logWriterHandler: Handler by lazy(AsyncLogUtilLogWriterHandler)

    companion object {
        @JvmField
        val instance: Lazy<AsyncLogUtil> = lazy(AsyncLogUtilInstance)

        @JvmStatic
        fun writeLog(line: String) {
            instance.value.logWriterHandler.post(ActionRunnable(line, 14))
        }
    }
}

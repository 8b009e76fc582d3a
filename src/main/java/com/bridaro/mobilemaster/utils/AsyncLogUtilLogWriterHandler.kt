/*
 * Each call starts a new LogWriter thread and returns a Handler for it.
 */
package com.bridaro.mobilemaster.utils

import android.os.Handler
import android.os.HandlerThread

internal object AsyncLogUtilLogWriterHandler : () -> Handler {
    override fun invoke() : Handler{
        val handlerThread = HandlerThread("LogWriter").apply { 
            start() 
        }
        // The thread is started first so its looper exists.
        return Handler(handlerThread.looper)
    }
}

package com.bridaro.mobilemaster.madm.interv

import android.os.Handler
import android.os.Looper

/** Handler on the main looper that the ad managers post their load time-outs to. */
open class MainHandler : Handler(Looper.getMainLooper())

/** The reward manager's name for the same main-looper handler. */
typealias UiHandler = MainHandler

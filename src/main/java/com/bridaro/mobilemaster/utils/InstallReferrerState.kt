package com.bridaro.mobilemaster.utils

import com.android.installreferrer.api.InstallReferrerClient

/**
 * The install referrer query of this process: whether it has been started, and its client until
 * the answer has come.
 */
object InstallReferrerState {
    var isReferrerFetched = false
    var referrerClient: InstallReferrerClient? = null
}

/*
 * Singleton factory whose invoke returns a new, empty MutableLiveData<Boolean> on every call.
 */
package com.bridaro.mobilemaster.junk

import androidx.lifecycle.MutableLiveData

/**
 * Factory para MutableLiveData
 */
object IsHideLoadingFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData()
}

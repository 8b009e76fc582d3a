/*
 * Bridges an HTTP response to a Boolean callback: success sets the shared flag and reports true,
 * while failure reports the flag's current value.
 */
package com.bridaro.mobilemaster

import com.bridaro.mobilemaster.http.ResponseCallback
import kotlin.jvm.internal.Ref

class AgreeCallback(
    val callback: (Boolean) -> Unit,
    val resultFlag: Ref.BooleanRef
) :
    ResponseCallback {
    override fun onFailure(msg: String) {
        callback.invoke(resultFlag.element)
    }

    override fun onSuccess(response: String?) {
        resultFlag.element = true

        callback.invoke(true)
    }
}

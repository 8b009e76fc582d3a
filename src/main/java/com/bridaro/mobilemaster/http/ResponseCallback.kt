package com.bridaro.mobilemaster.http

/**
 * The result of a request to the report server: the response body, or a message telling why it
 * failed.
 */
interface ResponseCallback {
    fun onSuccess(response: String?)

    fun onFailure(msg: String)
}

/*
 * Serializable data holder for notification text settings; every property has a default, so a
 * no-argument instance can be built, and only outNotifyIn is read-only.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class NotifyTxtBean(
    var secTitle: String = "",
    var direction: Int = 0,
    var txtColor: String = "#20314b",
    var txtColorX: String = "#DA3333",
    var titleX: String = "",
    var title: String = "",

    val outNotifyIn: Int = 1
) : Serializable

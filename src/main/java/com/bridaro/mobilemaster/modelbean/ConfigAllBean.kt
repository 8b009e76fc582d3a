/*
 * Carries two configuration strings, both empty unless set, as one Serializable value.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class ConfigAllBean (
    var user_madm_config : String = "",
    var user_notify_config : String = ""
):Serializable

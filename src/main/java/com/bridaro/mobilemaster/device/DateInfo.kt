/*
 * Groups a date string with its photo entries and a mutable selection flag, all serializable
 * together.
 */
package com.bridaro.mobilemaster.device

import java.io.Serializable

data class DateInfo(var isChecked: Boolean = false,
                    val date: String,
                    val dataIvList: List<ImagePhotoInfo>,
                    val aeewrtrt: String = "",
                    val bvsdf: String="") : Serializable

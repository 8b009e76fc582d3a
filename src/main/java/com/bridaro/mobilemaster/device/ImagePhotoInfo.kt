/*
 * One photo entry with a path, selection flag, time and absolute path, all mutable.
 */
package com.bridaro.mobilemaster.device

import java.io.Serializable

data class ImagePhotoInfo(
    var paths:String,
    //是否选中
    var isChecked: Boolean=false,
    var time: Long=0,
    //文件绝对路径  abspath
    var abspath: String="",
) : Serializable

/*
 * Holds a notification configuration: an identifier plus a list of text entries, each with a
 * heading, a second line and a direction code. Both fields have defaults, so a bean can be built
 * with no arguments, and the class is Serializable so it can be passed or stored as a whole.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

/**
 * Default configuration with nine notification texts; each entry's direction equals its position in
 * the list, 0 through 8.
 */
data class ConfigBean(
    var configID: String = "ConfigID_TWO",
    var txtList: List<NotifyTxtBean> = listOf(
        NotifyTxtBean(
            secTitle = "Act now to inspect and check old files",
            direction = 0,
            titleX = "Check available space  XX ${'\u2103'} %"
        ),  //检查旧文件
        NotifyTxtBean(
            secTitle = "Check large files immediately to manage storage space effectively.",
            direction = 1,
            titleX = "Large Files: XX "
        ),  //检查大文件
        NotifyTxtBean(secTitle = "", direction = 2, titleX = "Check for duplicate files"),      //检查重复文件
        NotifyTxtBean(
            secTitle = "Check for redundant files immediately to free up additional storage space.",
            direction = 3,
            titleX = "Redundant Files: XX "
        ),  //检查多余文件
        NotifyTxtBean(secTitle = "", direction = 4, titleX = "Remove recent files to optimize the device."),  //删除最近文件
        NotifyTxtBean(secTitle = "Monitor CPU usage immediately.", direction = 5, titleX = "CPU Usage: XX%"),
        NotifyTxtBean(secTitle = "Check memory usage immediately to optimize system performance", direction = 6, titleX = "Memory Usage: XX%"),
        NotifyTxtBean(secTitle = "", direction = 7, titleX = "Monitor battery status"),
        NotifyTxtBean(
            secTitle = "Perform a quick virus scan immediately to protect your system from threats.",
            direction = 8,
            titleX = "Quick Virus Scan"
        ),  //快速病毒扫描
    )
) : Serializable {

    // Two configs are equal when their IDs match and their lists hold equal entries in the same
    // order; list equality relies on each NotifyTxtBean's own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigBean) return false

        if (configID != other.configID) return false
        if (txtList != other.txtList) return false

        return true
    }

    // Uses the same two fields as equals, so equal configs give equal hashes: result = 31 *
    // configID.hashCode() + txtList.hashCode().
    override fun hashCode(): Int {
        var result = configID.hashCode()
        result = 31 * result + txtList.hashCode()
        return result
    }
}

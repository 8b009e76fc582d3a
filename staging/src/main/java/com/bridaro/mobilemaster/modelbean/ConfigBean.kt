package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

/**
 * Default configuration with nine notification texts; each entry's index equals its position in
 * the list, 0 through 8.
 */
data class ConfigBean(
    var configID: String = "ConfigID_TWO",
    var txtList: List<NotifyTxtBean> = listOf(
        NotifyTxtBean(
            msg = "Act now to inspect and check old files",
            index = 0,
            title = "Check available space  XX ${'\u2103'} %",
            type = 7
        ),  //检查旧文件
        NotifyTxtBean(
            msg = "Check large files immediately to manage storage space effectively.",
            index = 1,
            title = "Large Files: XX ",
            type = 3
        ),  //检查大文件
        NotifyTxtBean(msg = "", index = 2, title = "Check for duplicate files", type = 3),      //检查重复文件
        NotifyTxtBean(
            msg = "Check for redundant files immediately to free up additional storage space.",
            index = 3,
            title = "Redundant Files: XX "
        ),  //检查多余文件
        NotifyTxtBean(msg = "", index = 4, title = "Remove recent files to optimize the device."),  //删除最近文件
        NotifyTxtBean(msg = "Monitor CPU usage immediately.", index = 5, title = "CPU Usage: XX%"),
        NotifyTxtBean(msg = "Check memory usage immediately to optimize system performance", index = 6, title = "Memory Usage: XX%"),
        NotifyTxtBean(msg = "", index = 7, title = "Monitor battery status"),
        NotifyTxtBean(
            msg = "Perform a quick virus scan immediately to protect your system from threats.",
            index = 8,
            title = "Quick Virus Scan"
        ),  //快速病毒扫描
    )
) : Serializable {

    /**
     * Equality covers configID and txtList only; lists match when they have the same size and
     * pairwise-equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigBean) return false

        if (configID != other.configID) return false
        if (txtList != other.txtList) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal configs give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = configID.hashCode()
        result = 31 * result + txtList.hashCode()
        return result
    }
}

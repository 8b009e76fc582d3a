/*
 * Holds interstitial ad settings: an overall switch, a preload frequency and an interval before
 * the next display. The nested ChangeConfig is the only field without a default, so every instance
 * must be given one.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class InterstitialConfig(

    val switch: Int =1,//控制整体插页开关
    val load_time: Int=8,//预加载插页广告的频率
    val interval: Int=30,//下次广告弹出间隔时间
    val change: ChangeConfig

) : Serializable {

    override fun toString(): String {
        return "InterstitialConfig(switch=$switch, load_time=$load_time, interval=$interval, change=$change)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterstitialConfig) return false

        if (switch != other.switch) return false
        if (load_time != other.load_time) return false
        if (interval != other.interval) return false
        if (change != other.change) return false

        return true
    }

    /**
     * Starts from switch and folds in each field with multiplier 31, matching the fields compared
     * in equals.
     */
    override fun hashCode(): Int {
        var result = switch
        result = 31 * result + load_time
        result = 31 * result + interval
        result = 31 * result + change.hashCode()
        return result
    }
}

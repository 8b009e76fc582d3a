package config

import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.http.ReportHttpClient
import com.bridaro.mobilemaster.http.ResponseCallback
import com.bridaro.mobilemaster.modelbean.AdConfig
import com.bridaro.mobilemaster.modelbean.ConfigBean
import com.bridaro.mobilemaster.utils.LogUtil
import org.json.JSONObject

/**
 * The app's config holder: the ad config and the notify config it runs with (ConfigLoader), and
 * the fetch that asks the report server for a fresh one and caches it.
 *
 * Callers named it kotlin.jvm.internal.oo0XooO0Xo0Xo0Xo_2, but Robolectric, the Android host
 * here, loads every kotlin.* class outside the app's class loader, where this holder could not
 * hand the app its AdConfig; it stands in the config package instead.
 */
object oo0XooO0Xo0Xo0Xo_2 {

    @JvmStatic
    fun oooOooO(): AdConfig = ConfigLoader.getInstance().adConfig

    @JvmStatic
    fun oo0Xooo0Xo0Xo0Xo(): ConfigBean = ConfigLoader.getInstance().notifyConfig

    /** Fetches the config; a failed fetch keeps the one in use, and a later refresh tries again. */
    @JvmStatic
    fun oo0XooOooo() {
        ReportHttpClient.postRequest(JSONObject(), "master/get_config", object : ResponseCallback {
            override fun onSuccess(response: String?) {
                ConfigLoader.getInstance().saveConfig(response)
            }

            override fun onFailure(msg: String) {
                LogUtil.logError("config fetch failed: $msg")
            }
        }, false, AppSM.instance)
    }
}

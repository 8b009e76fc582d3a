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
 * Callers once found it in kotlin.jvm.internal, but Robolectric, the Android host
 * here, loads every kotlin.* class outside the app's class loader, where this holder could not
 * hand the app its AdConfig; it stands in the config package instead.
 */
object AppConfig {

    @JvmStatic
    fun adConfig(): AdConfig = ConfigLoader.getInstance().adConfig

    @JvmStatic
    fun notifyConfig(): ConfigBean = ConfigLoader.getInstance().notifyConfig

    /** Fetches the config; a failed fetch keeps the one in use, and a later refresh tries again. */
    @JvmStatic
    fun fetch() {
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

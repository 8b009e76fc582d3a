package config

import com.bridaro.mobilemaster.modelbean.AdConfig
import com.bridaro.mobilemaster.modelbean.ConfigAllBean
import com.bridaro.mobilemaster.modelbean.ConfigBean
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil
import com.google.gson.Gson

/**
 * The remote config the app runs with: the ad config and the notify config, read from the copy
 * cached in the data store as a ConfigAllBean under [KEY_CONFIG_ALL_DATA]. The built-in defaults
 * stand for whatever the cache doesn't hold.
 */
class ConfigLoader private constructor() {

    @Volatile
    var adConfig = AdConfig()
        private set

    @Volatile
    var notifyConfig = ConfigBean()
        private set

    private val gson = Gson()

    init {
        loadConfig()
    }

    /** Reads the cached config; a missing or broken cache leaves the defaults. */
    fun loadConfig() {
        try {
            val cached = DSCUtils.getString(KEY_CONFIG_ALL_DATA, "")
            val all = if (cached.isEmpty()) ConfigAllBean() else gson.fromJson(cached, ConfigAllBean::class.java)
            adConfig = if (all.user_madm_config.isEmpty()) AdConfig()
                else gson.fromJson(all.user_madm_config, AdConfig::class.java)
            notifyConfig = if (all.user_notify_config.isEmpty()) ConfigBean()
                else gson.fromJson(all.user_notify_config, ConfigBean::class.java)
        } catch (e: Exception) {
            LogUtil.logError("config not read: " + e.message)
        }
    }

    /** Caches a config the server sent, if it reads as one, and runs with it from now on. */
    fun saveConfig(response: String?) {
        try {
            gson.fromJson(response, ConfigAllBean::class.java) ?: return
        } catch (e: Exception) {
            LogUtil.logError("config not saved: " + e.message)
            return
        }
        DSCUtils.saveValue(response!!, KEY_CONFIG_ALL_DATA)
        loadConfig()
    }

    companion object {
        const val KEY_CONFIG_ALL_DATA = "key_my_config_all_data"

        private val loader by lazy { ConfigLoader() }

        @JvmStatic
        fun getInstance(): ConfigLoader = loader
    }
}

/*
 * Tests how ConfigLoader gets the app config. A config is fetched from a LocalServer and cached
 * under KEY_CONFIG_ALL_DATA, and it is fetched again at most once within an hour. A cached config
 * is read; a broken one changes nothing, and an empty one gives the defaults. configJson builds
 * the server body, in which each of the two fields holds a nested JSON object as a string.
 * tearDown stops any server and reloads an empty cache, so later tests start from the defaults.
 */
package config

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.http.LocalServer
import com.bridaro.mobilemaster.utils.DSCUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ConfigLoaderTest {
    /**
     * This is kept in a field so that tearDown can stop the server even after a failed assertion.
     * It stays null in the test that starts none.
     */
    private var server: LocalServer? = null

    private fun configJson(interval: Int, title: String) = JSONObject()
        .put("user_madm_config", JSONObject().put("interval", interval).put("isOpenBatteryOption", 1).toString())
        .put(
            "user_notify_config",
            JSONObject().put("configID", "srv").put(
                "txtList", org.json.JSONArray().put(JSONObject().put("direction", 3).put("titleX", title))
            ).toString()
        ).toString()

    @After
    fun tearDown() {
        server?.stop()
        // Later tests in this JVM run with the default config, as a new install does.
        DSCUtils.saveValue("", ConfigLoader.KEY_CONFIG_ALL_DATA)
        ConfigLoader.getInstance().loadConfig()
    }

    @Test
    fun configIsFetchedFromTheServerCachedAndUsed() {
        LocalServer.storeUserId()
        // An empty cache, so any interval of 42 can only come from the server.
        DSCUtils.saveValue("", ConfigLoader.KEY_CONFIG_ALL_DATA)
        val server = LocalServer(body = configJson(42, "Server title")).start().also { server = it }

        AppSM.refreshConfigIfStale()
        // The test polls because refreshConfigIfStale does not wait for the fetch to finish.
        LocalServer.waitFor("the config") { AppConfig.adConfig().interval == 42 }

        // single() also checks that exactly one request was made.
        assertEquals("/master/get_config", server.received.single().path)
        assertEquals(1, AppConfig.adConfig().isOpenBatteryOption)
        assertEquals("Server title", AppConfig.notifyConfig().txtList.single().titleX)
        // The cache holds the server body exactly as it was sent.
        assertEquals(configJson(42, "Server title"), DSCUtils.getString(ConfigLoader.KEY_CONFIG_ALL_DATA, ""))
    }

    @Test
    fun aCachedConfigIsFetchedAgainOnceAnHour() {
        LocalServer.storeUserId()
        DSCUtils.saveValue(configJson(7, "Cached"), ConfigLoader.KEY_CONFIG_ALL_DATA)
        // Install and refresh times of zero make the cached config look stale, so the first call
        // fetches.
        DSCUtils.saveValue(0L, DSCUtils.installTimeKey)
        DSCUtils.saveValue(0L, DSCUtils.configRefreshTimeKey)
        val server = LocalServer(body = configJson(42, "Server title")).start().also { server = it }

        AppSM.refreshConfigIfStale()
        LocalServer.waitFor("the config") { server.received.isNotEmpty() }
        // This call comes right after the fetch, within the hour, so it must not send a request.
        // The sleep gives any such request time to arrive before the count is checked.
        AppSM.refreshConfigIfStale() // the next tick, within the hour
        Thread.sleep(300)
        assertEquals(1, server.received.size)
    }

    @Test
    fun cachedConfigIsReadABrokenOneChangesNothingAndNoneGivesTheDefaults() {
        DSCUtils.saveValue(configJson(7, "Cached"), ConfigLoader.KEY_CONFIG_ALL_DATA)
        ConfigLoader.getInstance().loadConfig()
        assertEquals(7, AppConfig.adConfig().interval)
        assertEquals(3, AppConfig.notifyConfig().txtList.single().direction)

        DSCUtils.saveValue("{not json", ConfigLoader.KEY_CONFIG_ALL_DATA)
        ConfigLoader.getInstance().loadConfig()
        // Unparseable JSON leaves the previously loaded config in place, so the interval is still
        // 7.
        assertEquals(7, AppConfig.adConfig().interval)

        DSCUtils.saveValue("", ConfigLoader.KEY_CONFIG_ALL_DATA)
        ConfigLoader.getInstance().loadConfig()
        // With no cache the defaults apply: an interval of 15 and nine notify texts.
        assertEquals(15, AppConfig.adConfig().interval)
        assertEquals(9, AppConfig.notifyConfig().txtList.size)
    }
}

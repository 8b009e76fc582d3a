package kotlin.jvm.internal;

import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.http.ReportHttpClient;
import com.bridaro.mobilemaster.http.ResponseCallback;
import com.bridaro.mobilemaster.modelbean.AdConfig;
import com.bridaro.mobilemaster.modelbean.ConfigBean;
import com.bridaro.mobilemaster.utils.LogUtil;

import org.json.JSONObject;

import config.ConfigLoader;

/**
 * The app's config holder: the ad config and the notify config it runs with (ConfigLoader), and
 * the fetch that asks the report server for a fresh one and caches it.
 */
public final class oo0XooO0Xo0Xo0Xo_2 {

    private oo0XooO0Xo0Xo0Xo_2() {
    }

    public static AdConfig oooOooO() {
        return ConfigLoader.getInstance().getAdConfig();
    }

    public static ConfigBean oo0Xooo0Xo0Xo0Xo() {
        return ConfigLoader.getInstance().getNotifyConfig();
    }

    /** Fetches the config; a failed fetch keeps the one in use, and a later refresh tries again. */
    public static void oo0XooOooo() {
        ReportHttpClient.INSTANCE.postRequest(new JSONObject(), "master/get_config", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                ConfigLoader.getInstance().saveConfig(response);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.logError("config fetch failed: " + msg);
            }
        }, false, AppSM.instance);
    }
}

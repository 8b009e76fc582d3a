// Stand-in for the Tenjin attribution SDK: answers as a fresh install with nothing to report; connect() sends nothing, and the analytics installation id is made once on this device and kept in the app's preferences.
package com.tenjin.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class TenjinSDK {
    private static TenjinSDK instance;
    private final SharedPreferences prefs;
    private AppStoreType appStore;

    private TenjinSDK(Context context) {
        prefs = context.getSharedPreferences("tenjin_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(context.getApplicationContext());
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        this.appStore = appStore;
    }

    public void connect() {
    }

    public String getAnalyticsInstallationId() {
        String id = prefs.getString("analytics_installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("analytics_installation_id", id).apply();
        }
        return id;
    }

    public enum AppStoreType {
        googleplay
    }
}

/*
 * Holds the UI state of a storage screen as LiveData: the storage summary text, whether storage
 * access is granted, and a scan state. The constructor makes sure a shared cloud scan client
 * exists, posts the summary and sets the scan state to 0. checkPermission reads the platform's
 * storage permissions and publishes the result through setStorageGranted, while setProgress
 * updates the scan state. Several public fields are aliases of others, so observers of either name
 * see the same values.
 */
package com.bridaro.mobilemaster.junk.vm;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.utils.DSCUtils;
import com.bridaro.mobilemaster.utils.FileStorageUtils;
import com.lorlebex.sdk.cloudscan.CloudScanClient;
import com.lorlebex.sdk.data.Region;

import kotlinx.coroutines.EventReporter;


@StabilityInferred(parameters = 0)
public final class StorageViewModel extends ViewModel {
    /**
     * Plain copy of the last value passed to setStorageGranted, readable without observing
     * LiveData.
     */
    public boolean storageGranted;
    public final MutableLiveData<Boolean> storageGrantedLive;
    public final MutableLiveData<Boolean> progressLive;
    public final MutableLiveData<Integer> scanStateLive;

    public StorageViewModel() {
        MutableLiveData permission = new MutableLiveData();
        MutableLiveData<String> data = new MutableLiveData<>();
        this.storageGrantedLive = new MutableLiveData<>();
        this.progressLive = new MutableLiveData<>();
        this.scanStateLive = new MutableLiveData<>();
        MutableLiveData mutableLiveData = new MutableLiveData();
        MutableLiveData dialogBtnLive = new MutableLiveData();
        this.dataLive = data;
        // permissionLive, progressAlias and scanState point to the same objects as
        // storageGrantedLive, progressLive and scanStateLive; they are not copies.
        this.permissionLive = this.storageGrantedLive;
        this.progressAlias = this.progressLive;
        this.scanState = this.scanStateLive;

        CloudScanClient cloudScanClient = AppSM.cloudScanClient;
        // Throws NullPointerException if AppSM.instance is not yet set, before the builder below
        // uses it.
        AppSM.instance.getClass();
        // Home builds the scan client once, so a scan opened from a push runs as one from the button.
        if (cloudScanClient == null) {
            // The client is built only while the static field is null, so later view models reuse
            // it; both timeouts are 30000 ms.
            AppSM.cloudScanClient = new CloudScanClient.Builder(AppSM.instance)
                    .setRegion(Region.INTL).setConnectionTimeout(30000).setSocketTimeout(30000).build();
        }
        // postValue works from any thread and delivers later, but the setValue call below requires
        // the constructor to run on the main thread.
        this.dataLive.postValue(FileStorageUtils.getStorageSummary());
        if (!DSCUtils.INSTANCE.getBoolean("is_initdb", false)) {
            DSCUtils.INSTANCE.getBoolean("isInitAgreeFirstDialog", false);
        }
        this.scanState.setValue(Integer.valueOf(0));
    }

    public final MutableLiveData<String> dataLive;
    public final MutableLiveData<Boolean> permissionLive;
    public final MutableLiveData<Boolean> progressAlias;
    public final MutableLiveData<Integer> scanState;

    public final void checkPermission(ComponentActivity activity) {
        // From API 30 on, access means all-files access through isExternalStorageManager. Older
        // versions need both read and write permissions, where 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                setStorageGranted(activity, false);
            } else {
                setStorageGranted(activity, true);
                // The event is logged only while the stored isPushPmsLog flag is still false, and
                // the flag is set right after.
                if (!DSCUtils.INSTANCE.getBoolean("isPushPmsLog", false)) {
                    EventReporter.logEvent("pms_get_storage");
                    DSCUtils.INSTANCE.saveValue(Boolean.TRUE, "isPushPmsLog");
                }
            }
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            if (!DSCUtils.INSTANCE.getBoolean("isPushPmsLog", false)) {
                EventReporter.logEvent("pms_get_storage");
                DSCUtils.INSTANCE.saveValue(Boolean.TRUE, "isPushPmsLog");
            }
            setStorageGranted(activity, true);
        } else {
            setStorageGranted(activity, false);
        }
    }

    public final void setStorageGranted(Context mContext, boolean newValue) {
        this.storageGranted = newValue;
        this.storageGrantedLive.setValue(Boolean.valueOf(newValue));
    }

    public final void setProgress(Context mContext, int newValue) {
        // Writes scanStateLive, which scanState also exposes; progressLive is not changed.
        this.scanStateLive.setValue(Integer.valueOf(newValue));
    }
}

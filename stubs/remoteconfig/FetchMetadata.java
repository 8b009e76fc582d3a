// Stand-in for Firebase Remote Config (its shrunk names): the stored state of the last fetch and the realtime backoff.
package remoteconfig;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchMetadata {
    public static final Date NO_BACKOFF_TIME = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void updateLastFetchAsFailed() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    public void updateLastFetchAsThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void setRealtimeBackoff(int failures, Date endTime) {
        // In this stub the realtime backoff shares the fetch-status lock, whereas Firebase guards
        // it with its own lock.
        synchronized (lock) {
            preferences.edit().putInt("num_failed_realtime_streams", failures)
                    .putLong("realtime_backoff_end_time_in_millis", endTime.getTime()).apply();
        }
    }
}

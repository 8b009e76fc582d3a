// Stand-in for Firebase Remote Config (its shrunk names): fetches nothing (no config server); keeps the fetch metadata.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class FetchHandler {
    public final FetchMetadata metadata;

    public FetchHandler(FetchMetadata metadata) {
        this.metadata = metadata;
    }

    public Task<Object> fetchIfCacheExpired(long minimumIntervalSeconds, Task<?> cachedTask, Map<?, ?> customHeaders) {
        return Tasks.forException(new java.io.IOException("no config server"));
    }
}

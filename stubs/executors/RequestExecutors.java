// Stand-in for the Glide image loader (its shrunk and renamed classes): the executor that delivers results on the main thread.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class RequestExecutors {
    private RequestExecutors() {}

    public static final Executor mainThreadExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}

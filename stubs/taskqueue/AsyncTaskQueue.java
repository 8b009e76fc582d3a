// Stand-in for OMID viewability SDK: the serial queue the state publisher runs its publish tasks on.
package taskqueue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncTaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}

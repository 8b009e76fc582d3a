/*
 * Completion listener that, once its task finishes, removes the matching TaskCompletionSource from
 * the connection's pending set, so failPendingRequests later fails only requests still
 * outstanding.
 */
package review.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingTaskRemover implements OnCompleteListener {
    public final ReviewServiceConnection connection;
    public final TaskCompletionSource source;

    public PendingTaskRemover(ReviewServiceConnection connection, TaskCompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewServiceConnection connection = this.connection;
        TaskCompletionSource source = this.source;
        // Takes the connection's lock, the same one failPendingRequests holds, so this removal
        // never runs during that method's iteration and clear.
        synchronized (connection.lock) {
            connection.pendingRequests.remove(source);
        }
    }
}

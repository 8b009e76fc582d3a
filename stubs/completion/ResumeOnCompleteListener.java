// Stand-in for kotlinx-coroutines-play-services (its shrunk names): resumes a suspended caller with a task's outcome.
package completion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResumeOnCompleteListener implements OnCompleteListener {
    private final CancellableContinuation<Object> continuation;

    public ResumeOnCompleteListener(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}

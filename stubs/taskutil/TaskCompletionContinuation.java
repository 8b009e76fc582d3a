// Stand-in for Firebase (its shrunk internal names): passes a finished task's result or failure on to a TaskCompletionSource.
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletionContinuation implements Continuation<Object, Object> {
    private final int kind;
    private final TaskCompletionSource<Object> source;

    public TaskCompletionContinuation(int kind, TaskCompletionSource<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}

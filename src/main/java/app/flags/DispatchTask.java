/*
 * Runnable that routes a long argument by kind. Kind 0 passes it to a LongCallback target, and any
 * other kind hands it to the handler of a PendingJob's dispatcher.
 */
package app.flags;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TaskTarget target;
    public final long argument;
    public DispatchTask(TaskTarget target, long argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The target is cast only here, so a target that does not match its kind fails with
        // ClassCastException when run() is called.
        switch (kind) {
            case 0:
                LongCallback callback = (LongCallback) target;
                callback.accept(argument);
                break;
            default:
                PendingJob job = (PendingJob) target;
                ((AppHost) job.dispatcher).getHandler().handle(argument);
                // This runs only after handle() returns, so an exception from the handler leaves
                // pending set.
                job.pending = null;
                break;
        }
    }
}

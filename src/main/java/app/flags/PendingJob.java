package app.flags;

/**
 * A job waiting on its dispatcher; pending holds the posted task until it has run.
 */
public class PendingJob implements TaskTarget {
    public final Object dispatcher;
    public Object pending;

    public PendingJob(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}

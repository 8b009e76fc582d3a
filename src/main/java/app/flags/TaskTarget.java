package app.flags;

/**
 * What a DispatchTask runs against: a LongCallback or a PendingJob.
 */
public interface TaskTarget {
}

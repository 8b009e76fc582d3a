package app.net.proto;

/**
 * A batch of log requests sent together.
 */
public interface LogBatch {
}

package app.net.proto;

/**
 * The network a log event was sent over.
 */
public interface NetworkInfo {
}

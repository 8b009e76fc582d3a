package review.service;

/**
 * A step posted to a connection's handler thread; running it performs execute().
 */
public abstract class ServiceTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}

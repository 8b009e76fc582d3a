package app.flags;

/**
 * The dispatcher side of a PendingJob: its handler takes the job's argument.
 */
public interface AppHost {
    Handler getHandler();

    interface Handler {
        void handle(long argument);
    }
}

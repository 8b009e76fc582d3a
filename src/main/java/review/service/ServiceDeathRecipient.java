package review.service;

import android.os.IBinder;

/**
 * When the bound service's process dies, every request still waiting fails.
 */
public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ReviewServiceConnection connection;

    public ServiceDeathRecipient(ReviewServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void binderDied() {
        connection.logger.oo0Xoo0Xo("reportBinderDeath");
        connection.failPendingRequests();
    }
}

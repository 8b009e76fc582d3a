package review.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * The binding handed to bindService for a ReviewServiceConnection. On disconnect the cleanup runs
 * on the connection's handler thread.
 */
public final class ServiceConnectionImpl implements ServiceConnection {
    public final ReviewServiceConnection connection;

    public ServiceConnectionImpl(ReviewServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        connection.logger.oo0Xoo0Xo("ServiceConnectionImpl.onServiceConnected(%s)", name);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        connection.logger.oo0Xoo0Xo("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        connection.getHandler().post(new ServiceCleanupTask(this, 1));
    }
}

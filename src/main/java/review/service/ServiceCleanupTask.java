/*
 * Performs one of two teardown paths chosen by kind. Kind 0 expects a ReviewServiceConnection: if
 * a service is held it unbinds and clears bound, service and serviceConnection, then fails all
 * pending requests. Other kinds expect a ServiceConnectionImpl and unlink the death recipient from
 * its connection's binder before clearing service and bound.
 */
package review.service;

public final class ServiceCleanupTask extends ServiceTask {

    public final int kind;
    public final Object target;

    /**
     * target must match kind, or the cast in execute throws ClassCastException.
     */
    public ServiceCleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0 -> {
                ReviewServiceConnection serviceConnection = (ReviewServiceConnection) target;
                if (serviceConnection.service != null) {
                    Object[] args = new Object[0];
                    serviceConnection.logger.oo0Xoo0Xo("Unbind from service.", args);
                    serviceConnection.context.unbindService(serviceConnection.serviceConnection);
                    serviceConnection.bound = false;
                    serviceConnection.service = null;
                    serviceConnection.serviceConnection = null;
                }
                // Runs even when nothing was bound, so waiting requests are failed rather than
                // left open.
                serviceConnection.failPendingRequests();
            }
            default -> {
                ServiceConnectionImpl serviceConnection_ServiceConnection = (ServiceConnectionImpl) target;
                ReviewServiceConnection serviceConnection_binder = serviceConnection_ServiceConnection.connection;
                serviceConnection_binder.logger.oo0Xoo0Xo("unlinkToDeath");
                serviceConnection_binder.service.asBinder().unlinkToDeath(serviceConnection_binder.deathRecipient, 0);
                serviceConnection_ServiceConnection.connection.service = null;
                serviceConnection_ServiceConnection.connection.bound = false;
            }
        }

    }
}

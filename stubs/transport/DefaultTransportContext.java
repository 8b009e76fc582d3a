// Stand-in for the Android data-transport runtime (its shrunk names): a transport context naming its backend.
package transport;

public final class DefaultTransportContext implements TransportContext {
    public final String backendName;

    public DefaultTransportContext(String backendName) {
        this.backendName = backendName;
    }
}

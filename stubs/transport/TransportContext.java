// Stand-in for the Android data-transport runtime (its shrunk names): where an event goes.
package transport;

public interface TransportContext {
}

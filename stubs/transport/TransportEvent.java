// Stand-in for the Android data-transport runtime (its shrunk names): one event to send.
package transport;

public class TransportEvent {
}

// Stand-in for the Android data-transport runtime (its shrunk names): one event handed to listeners.
package events;

public class Event {
}

// Stand-in for the Android data-transport runtime (its shrunk names): receives events.
package events;

public interface EventListener {
    void onEvent(Event event);
}

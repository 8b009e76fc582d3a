// Stand-in for the Android data-transport runtime (its shrunk names): work run under a store's guard.
package synchronization;

public interface CriticalSection<T> {
    T execute();
}

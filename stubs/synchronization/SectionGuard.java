// Stand-in for the Android data-transport runtime (its shrunk names): runs critical sections one at a time.
package synchronization;

public interface SectionGuard {
    <T> T runGuarded(CriticalSection<T> section);
}

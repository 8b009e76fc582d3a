// Stand-in for the Android data-transport runtime (its shrunk names): told whether an event was scheduled (null) or why not.
package callbacks;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}

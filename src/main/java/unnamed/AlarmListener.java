package unnamed;

/**
 * Called when an Alarm goes off.
 */
public interface AlarmListener {
    void onAlarm();
}

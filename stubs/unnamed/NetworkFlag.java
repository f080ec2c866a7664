// Stand-in for Google datatransport's SchedulerConfig.Flag (com.google.android.datatransport:transport-runtime) under a plain name.
package unnamed;

public enum NetworkFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}

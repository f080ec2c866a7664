// Stand-in for WorkManager's NetworkType (androidx.work:work-runtime), under a plain name.
package unnamed;

public enum NetworkRequirement {
    CONNECTED,
    UNMETERED,
    METERED,
    TEMPORARILY_UNMETERED
}

// Stand-in for AndroidX Room's EntityInsertAdapter of WorkManager's PreferenceDao (androidx.room:room-runtime), under a plain name.
package unnamed;

public final class QueryCache {
}

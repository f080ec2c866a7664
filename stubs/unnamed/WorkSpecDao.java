// Stand-in for WorkManager's WorkSpecDao (androidx.work:work-runtime), under a plain name.
package unnamed;

public interface WorkSpecDao {
    Object b(String id);
}

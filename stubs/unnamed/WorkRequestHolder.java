// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), WorkGenerationalId.
package unnamed;

public final class WorkRequestHolder {
    public final String id;
    public final int generation;

    public WorkRequestHolder(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }
}

// Stand-in for AndroidX WorkManager (androidx.work:work-runtime), ExecutionListener.
package unnamed;

public interface WorkExecutionListener {
    void onWorkExecuted(WorkRequestHolder id, boolean needsReschedule);
}

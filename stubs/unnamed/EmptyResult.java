// Stand-in for WorkManager's empty ListenableWorker.Result.Success (androidx.work:work-runtime), under a plain name.
package unnamed;

public final class EmptyResult {
}

// Stand-in for kotlinx-coroutines-play-services' Task.await (org.jetbrains.kotlinx:kotlinx-coroutines-play-services), under a plain name: the stand-in tasks are complete when handed out, so the outcome is read at once.
package unnamed;

import java.util.concurrent.CancellationException;

public final class SuspendTasks {
    public static Object run(Task task, AdRequest continuation) {
        Exception exception = task.getException();
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        if (!task.isSuccessful()) {
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        return task instanceof CompletedTask ? ((CompletedTask) task).result : null;
    }
}

// Stand-in for Compose runtime's SnapshotApplyResult.Success (androidx.compose.runtime), under a plain name.
package unnamed;

public final class FrameTaskBase {
    public static final TaskResult SUCCESS = new TaskResult();
}

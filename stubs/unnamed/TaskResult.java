// Stand-in for Compose runtime's SnapshotApplyResult (androidx.compose.runtime), under a plain name.
package unnamed;

public class TaskResult {
}

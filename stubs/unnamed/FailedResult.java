// Stand-in for Compose runtime's SnapshotApplyResult.Failure (androidx.compose.runtime), under a plain name.
package unnamed;

public final class FailedResult extends TaskResult {
}

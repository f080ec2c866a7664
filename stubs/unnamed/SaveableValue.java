// Stand-in for Compose runtime SnapshotMutableState (androidx.compose.runtime), under a plain name.
package unnamed;

public interface SaveableValue {
    Object policy();

    Object getValue();
}

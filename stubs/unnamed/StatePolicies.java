// Stand-in for Compose runtime's SnapshotMutationPolicy constants (androidx.compose.runtime:runtime) under a plain name.
package unnamed;

public final class StatePolicies {
    public static final ClientMode STRUCTURAL = new ClientMode();
}

// Stand-in for Compose runtime SnapshotMutationPolicy instances (androidx.compose.runtime), under a plain name.
package unnamed;

public final class SnapshotPolicies {
    public static final Object structuralEquality = new Object();
    public static final Object referentialEquality = new Object();
    public static final Object neverEqual = new Object();
}

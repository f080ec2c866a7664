// Stand-in for Compose runtime's RecomposeScopeOwner (androidx.compose.runtime), under a plain name.
package unnamed;

public interface ScopeOwner {
    void invalidate(ComposerTracker scope, Object instance);
}

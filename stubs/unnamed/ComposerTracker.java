// Stand-in for Jetpack Compose runtime RecomposeScopeImpl (androidx.compose.runtime), under a plain name.
package unnamed;

public final class ComposerTracker {
    public Object updateBlock;
    public Object updateScope;
    public Object key;
    public int flags;
    public ScopeOwner scope;

    public boolean isValid() {
        return true;
    }
}

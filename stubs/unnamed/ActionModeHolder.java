// Stand-in for AppCompat AppCompatDelegateImpl.ActionModeCallbackWrapperV9 (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public class ActionModeHolder {
    public ToolbarDelegate delegate;
}

// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui:ui).
package unnamed;

public abstract class BaseFragment {
    public Object coroutineScope;

    public Object getCoroutineScope() {
        return coroutineScope;
    }

    public void onReset() {
    }

    public void onDetach() {
    }
}

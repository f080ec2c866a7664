// Stand-in for Compose UI's DelegatingNode (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

import java.util.ArrayList;

public abstract class bq1 extends BaseFragment {
    public final ArrayList<BaseFragment> delegates = new ArrayList<>();

    public void B0(BaseFragment node) {
        delegates.add(node);
    }

    public void C0(BaseFragment node) {
        delegates.remove(node);
    }

    public Object p0() {
        return getCoroutineScope();
    }

    public void t0() {
    }

    public void u0() {
    }
}

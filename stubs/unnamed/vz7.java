// Stand-in for AndroidX Data Binding (androidx.databinding:databinding-runtime), ViewDataBinding under its obfuscated name.
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class vz7 {
    public final View q;
    public final Runnable rebindRunnable = this::rebind;

    /**
     * localFieldCount and bindingComponent are ignored here, while the library allocates that many
     * local field listeners and keeps the component.
     */
    public vz7(int localFieldCount, View root, Object bindingComponent) {
        this.q = root;
    }

    public abstract void n0();

    public abstract boolean q0();

    public void x0() {
        rebind();
    }

    public final void rebind() {
        if (q0()) {
            n0();
        }
    }

    public void requestRebind() {
        this.q.post(this::rebind);
    }

    public void v0() {
        requestRebind();
    }

    /**
     * includes is ignored, so included layouts get no nested binding, unlike the library, which
     * binds them.
     */
    public static Object[] t0(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && (text == null || text.startsWith("layout"))) {
            index = text == null ? 0 : parseIndex(text, text.lastIndexOf('_') + 1);
        } else if (text != null && text.startsWith("binding_")) {
            index = parseIndex(text, 8);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class z {
    public final ArrayList<Object> n = new ArrayList<>();
    public final p y;
    public p z;
    public final q w;
    public unnamed.FragmentCallbacksDispatcher o;
    final ArrayList<p> added = new ArrayList<>();
    private final q host;
    private int state;
    private boolean stateSaved;

    public z(q host, p parent) {
        this.host = host;
        this.w = host;
        this.y = parent;
    }

    /**
     * Always false here; AndroidX also returns true when Log.isLoggable allows the level for its
     * tag.
     */
    public static boolean isLoggingEnabled(int level) {
        return false;
    }

    public static boolean L(int level) {
        return false;
    }

    q host() {
        return y != null ? y.host : host;
    }

    ViewGroup container(int id) {
        View root = y != null ? y.getView() : host() != null ? host().getWindow().getDecorView() : null;
        View view = root != null ? root.findViewById(id) : null;
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    void dispatch(int target) {
        state = target;
        for (p fragment : new ArrayList<>(added)) {
            fragment.host = host();
            fragment.moveTo(target);
        }
    }

    void saved(boolean saved) {
        stateSaved = saved;
    }

    void add(p fragment, int containerId, String tag) {
        fragment.manager = (FragmentManager) this;
        fragment.parent = y;
        fragment.host = host();
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.removing = false;
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        fragment.moveTo(state);
    }

    void remove(p fragment) {
        added.remove(fragment);
        fragment.removing = true;
        fragment.moveTo(0);
        if (z == fragment) {
            z = null;
        }
    }

    public boolean A(boolean allowStateLoss) {
        return false;
    }

    /**
     * Searches only added fragments, newest first, while AndroidX also falls back to active
     * fragments that are not added.
     */
    @SuppressWarnings("unchecked")
    public <T extends p> T E(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return (T) added.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends p> T findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return (T) added.get(i);
            }
        }
        return null;
    }

    public final Store c = new Store();

    public final class Store {
        @SuppressWarnings("unchecked")
        public <T extends p> List<T> f() {
            return (List<T>) new ArrayList<>(added);
        }
    }

    public boolean N() {
        return y == null || y.isAdded();
    }

    public boolean P() {
        return stateSaved;
    }

    public void i(boolean recursive, Configuration configuration) {
    }

    public void k() {
        stateSaved = false;
    }

    public boolean T(int id, int flags) {
        return false;
    }

    public boolean U(ArrayList<?> records, ArrayList<?> isRecordPop, int id, int flags) {
        return false;
    }
}

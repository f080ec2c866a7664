// Stand-in for AndroidX AppCompat's SupportActionModeWrapper.CallbackWrapper (androidx.appcompat:appcompat).
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

/**
 * Unlike AppCompat's CallbackWrapper, this stub implements no ActionMode.Callback methods, so
 * nothing here forwards to the wrapped callback.
 */
public final class ActionModeCallbackAdapter {
    public final Object callback;
    public final Object context;
    public final ArrayList<ActionModeWrapper> modes = new ArrayList<>();
    public final Object menus = new SimpleMap();

    public ActionModeCallbackAdapter(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionModeWrapper getWrappedActionMode(SupportActionMode mode) {
        for (ActionModeWrapper wrapper : this.modes) {
            if (wrapper.wrapped == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper(mode);
        this.modes.add(wrapper);
        return wrapper;
    }
}

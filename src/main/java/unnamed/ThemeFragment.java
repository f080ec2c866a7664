/*
 * Fragment that builds its view binding in onViewCreated and exposes it and its Decoration
 * settings through getters that never return null. settings is not assigned in this class, so a
 * caller must set it before calling getSettings.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.iconlib.edit.studio.bean.Decoration;

public final class ThemeFragment extends FragmentHolder {
    public Decoration settings;
    public ThemeFragmentBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding = new ThemeFragmentBinding(view);
    }

    public final ThemeFragmentBinding getBinding() {
        if (binding != null) {
            return binding;
        }
        // If throwUninitialized returns, throw null still ends the getter with a
        // NullPointerException.
        ColorUtils.throwUninitialized("binding");
        throw null;
    }

    public final Decoration getSettings() {
        if (settings != null) {
            return settings;
        }
        ColorUtils.throwUninitialized("settings");
        throw null;
    }
}

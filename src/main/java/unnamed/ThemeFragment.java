package unnamed;

import com.iconlib.edit.studio.bean.Decoration;

public final class ThemeFragment extends FragmentHolder {
    public Decoration settings;

    public final Decoration getSettings() {
        if (settings != null) {
            return settings;
        }
        ColorUtils.throwUninitialized("settings");
        throw null;
    }
}

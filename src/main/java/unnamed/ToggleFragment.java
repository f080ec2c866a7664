/*
 * Holds an Effect that must be assigned before it is read. If setting is still null, getSetting
 * reports it as uninitialized instead of returning null.
 */
package unnamed;

import com.iconlib.edit.studio.bean.Effect;

public final class ToggleFragment extends FragmentHolder {
    public Effect setting;

    public final Effect getSetting() {
        if (setting != null) {
            return setting;
        }
        ColorUtils.throwUninitialized("setting");
        throw null;
    }

    public final Effect getEffectView() {
        return getSetting();
    }
}

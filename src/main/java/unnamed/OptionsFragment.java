/*
 * Each getter returns its field once it is set; otherwise it reports the property name and then
 * throws, so neither getter ever returns null.
 */
package unnamed;

import com.iconlib.edit.studio.bean.Effect;
import com.iconlib.edit.studio.bean.IconConfig;

public final class OptionsFragment extends FragmentHolder {
    public IconConfig iconConfig;
    public Effect setting;

    public final IconConfig getIconConfig() {
        IconConfig config = this.iconConfig;
        if (config != null) {
            return config;
        }
        sk3.l0("iconConfig");
        throw null;
    }

    public final Effect getSetting() {
        if (setting != null) {
            return setting;
        }
        ColorUtils.throwUninitialized("setting");
        throw null;
    }
}

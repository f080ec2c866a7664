/*
 * Fragment holder whose decoration and settings are assigned after construction; each getter
 * returns its field or, while the field is null, passes its name to ColorUtils.throwUninitialized.
 */
package unnamed;

import com.iconlib.edit.studio.bean.Decoration;
import com.iconlib.edit.studio.bean.Effect;

public final class PreviewFragment extends FragmentHolder {
    public Decoration decoration;
    public Effect settings;

    public final Decoration getDecoration() {
        if (decoration != null) {
            return decoration;
        }
        ColorUtils.throwUninitialized("decoration");
        throw null;
    }

    public final Effect getSettings() {
        if (settings != null) {
            return settings;
        }
        ColorUtils.throwUninitialized("settings");
        throw null;
    }
}

package unnamed;

import android.widget.CompoundButton;

/**
 * A checkable app row of the app chooser: the app, its check box, and the list it belongs to.
 */
public final class AppToggleHolder {
    public final ActivityHolder owner;
    public final CompoundButton checkBox;
    public AppInfo appInfo;

    public AppToggleHolder(ActivityHolder owner, CompoundButton checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }
}

/*
 * Base for switches that need an Activity. getTitle returns getLabel, unbindView does nothing, and
 * subclasses add refresh alongside bindView and toggle.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

public abstract class SwitchToggle extends SwitchBase {
    public final Activity activity;
    public String label;
    public int state;

    public SwitchToggle(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public abstract String getLabel();

    public abstract void bindView(ImageView image);

    public abstract void refresh();

    public abstract void toggle();

    @Override
    public String getTitle() {
        return getLabel();
    }

    @Override
    public void unbindView() {
    }
}

/*
 * Composable lambda that draws the icon picker title from a string resource.
 */
package unnamed;

import android.app.Activity;

import com.model.x.launcher.R;

/**
 * Title of the icon picker's top bar.
 */
public final class HeaderContent implements BinaryFunction {
    public final Activity activity;

    public HeaderContent(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the low two bits of changed are tested. For example, 6 & 3 = 2, so the first branch
        // runs if x() also returns true.
        if ((((Integer) changed).intValue() & 3) == 2 && ((r61) composer).x()) {
            ((r61) composer).L();
        } else {
            TextComposables.text(activity.getString(R.string.select_other_launcher_icon), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return UnitValue.INSTANCE;
    }
}

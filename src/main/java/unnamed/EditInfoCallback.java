/*
 * Adapts a one-argument callback to EditInfoActivity. The type picks the call: 0 passes a Boolean
 * to updateApplyInDrawer, and any other value passes theme data to onIconPackSelected. Both calls
 * return the unit value.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.editlib.ITheme;

public final class EditInfoCallback implements UnaryFunction {
    public final int type;
    public final EditInfoActivity activity;

    public EditInfoCallback(EditInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (type) {
            case 0:
                activity.updateApplyInDrawer((Boolean) obj);
                result = UnitValue.INSTANCE;
                break;
            default:
                ITheme.ThemeData data = (ITheme.ThemeData) obj;
                // getClass throws NullPointerException on null data before the activity is called.
                data.getClass();
                activity.onIconPackSelected(data);
                result = UnitValue.INSTANCE;
                break;
        }
        return result;
    }
}

/*
 * Two-argument function that ignores both arguments and its stored kind and activity, and always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.jallevia.launcher.dialog.RateComposeDialogActivity;

public final class RateContent implements BinaryFunction {
    public final int kind;
    public final RateComposeDialogActivity activity;

    public RateContent(int kind, RateComposeDialogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}

package unnamed;

import android.app.Activity;

/**
 * Actions slot of the icon picker's top bar; it holds no actions.
 */
public final class FooterContent implements TernaryFunction {
    public FooterContent(Activity activity, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}

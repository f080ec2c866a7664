/*
 * Keeps the activity and, on each call, passes composer and changed on to a new
 * AutotestContentLambda of kind 0 for that activity, returning its result. The kind argument is
 * not stored.
 */
package unnamed;

import com.jallevia.launcher.autotest.AutotestActivity;

public final class ActivityContent implements BinaryFunction {
    public final AutotestActivity activity;

    public ActivityContent(AutotestActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new AutotestContentLambda(this.activity, 0).invoke(composer, changed);
    }
}

/*
 * Coroutine body that applies the icon theme whose package comes from the preview activity's bean,
 * then completes with Unit. The continuation and kind constructor arguments are not kept.
 */
package unnamed;

import com.welrovan.theme.store.ThemePreviewActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ThemeApplyJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ThemePreviewActivity activity;

    public ThemeApplyJob(ThemePreviewActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ThemeUtils.applyIconTheme(this.activity, this.activity.getBean().packageName);
        return Unit.INSTANCE;
    }
}

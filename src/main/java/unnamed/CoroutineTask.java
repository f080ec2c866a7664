/*
 * Coroutine body that asks the search style activity to refresh its clock text on the UI thread.
 * The callback, continuation and kind passed to the constructor are not kept. runOnUiThread runs
 * the update at once when already on the UI thread and posts it otherwise.
 */
package unnamed;

import com.jallevia.launcher.SearchStyleActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;

    public CoroutineTask(Object target, Object callback, Continuation continuation, int kind) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        SearchStyleActivity activity = (SearchStyleActivity) this.target;
        activity.runOnUiThread(activity::updateClockText);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that loads the latest themes for a ThemeLatestView on the calling thread, then
 * posts to the view to swap them into its theme list.
 */
package unnamed;

import com.welrovan.theme.store.ThemeLatestView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object target;

    public SuspendBlock(Object target, AdRequest completion, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // target must be a ThemeLatestView; anything else throws ClassCastException here.
        ThemeLatestView view = (ThemeLatestView) this.target;
        ArrayList loaded = ThemeLatestView.loadLatestThemes(view);
        // The list is replaced on the view's message queue, and clearing before addAll makes it a
        // full replacement rather than an append.
        view.post(() -> {
            view.themes.clear();
            view.themes.addAll(loaded);
            if (view.adapter != null) {
                view.adapter.e();
            }
        });
        return Unit.INSTANCE;
    }
}

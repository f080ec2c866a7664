/*
 * Serves two attach-state behaviours chosen by type at construction, and target and holder are
 * cast to different classes for each type. Type 0 ignores attach; on detach it cancels the target
 * callback and unregisters itself from the holder's list view. Any other type acts on attach: it
 * unregisters from the target view, looks up a lifecycle owner for the holder view and logs that
 * view's tag. When the owner exists, it launches a background coroutine for the view on the
 * owner's scope.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.welrovan.theme.store.ThemeLatestView;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final Object target;
    public final Object holder;

    public AttachStateListener(int type, Object target, Object holder) {
        this.type = type;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        LifecycleOwner owner;
        int type = this.type;

        switch (type) {
            case 0:
                view.getClass();
                break;
            default:

                // Unregistering from the target first means later attaches of that view do not
                // repeat this work.
                view.getClass();
                ((ThemeLatestView) this.target).removeOnAttachStateChangeListener(this);
                ThemeLatestView latestView = (ThemeLatestView) this.holder;

                CoroutineScope lifecycleScope = null;
                // With no owner the scope stays null, and the coroutine launch below is skipped.
                owner = StatusBarState.findOwner(latestView);

                if (owner != null) {
                    lifecycleScope = PrimeHelper.scopeOf(owner);
                }

                AppLogger.instance.log(latestView.tag);
                new Exception();
                Objects.toString(lifecycleScope);
                AnimatorPair.flush();

                // Only a real lifecycle scope gets the background job, so the work is tied to the
                // owner's lifetime.
                if (lifecycleScope != null) {
                    MainDispatcher dispatcher = LauncherConstants.dispatcher;
                    CoroutineLauncher.launch(lifecycleScope, DispatcherProvider.background, null, new SuspendBlock(latestView, null, 4), 2);
                }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int type = this.type;

        switch (type) {
            case 0:
                view.getClass();
                ((ResultCallback2) this.target).cancel(null);
                ((SectionRowHolder) this.holder).binding.listView.removeOnAttachStateChangeListener(this);
                break;
            default:
                view.getClass();
                break;
        }

    }

}

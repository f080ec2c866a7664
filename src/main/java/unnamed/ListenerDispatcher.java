package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jallevia.launcher.Folder;

/**
 * Work to do when an animation ends: kind 10 finishes closing a folder, kind 11 runs the given
 * task.
 */
public final class ListenerDispatcher extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 10) {
            Folder.onFolderClosed((Folder) this.target);
        } else {
            ((Runnable) this.target).run();
        }
    }
}

/*
 * Animator listener for a Folder whose behaviour depends on mode. In mode 0, the start callback
 * sets folder.animMode to 1. At the end of a mode-0 animation it calls Folder.onFolderClosed,
 * clears the view's layer type and resets animMode to 0. Any other mode defers to the adapter and,
 * when the animation ends, restores full alpha and unit scale only if alpha is still below 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.BitmapDrawable;

import android.view.View;
import com.model.x.launcher.R;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Launcher;

public final class FolderAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Folder folder;

    public FolderAnimatorListener(Folder folder, int i) {
        this.mode = i;
        this.folder = folder;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int i = this.mode;
        Folder folder = this.folder;
        switch (i) {
            case 0:
                Folder.onFolderClosed(folder);
                // The layer type is reset only after onFolderClosed has run, and only for mode 0.
                folder.setLayerType(View.LAYER_TYPE_NONE, null);
                folder.animMode = 0;
                break;
            default:
                super.onAnimationEnd(animation);
                // A folder that already ended fully opaque keeps its current scale untouched.
                if (folder.getAlpha() < 1.0f) {
                    folder.setAlpha(1.0f);
                    folder.setScaleX(1.0f);
                    folder.setScaleY(1.0f);
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                Folder folder = this.folder;
                folder.getContext().getString(R.string.folder_closed);
                String str = Folder.folderDefaultName;
                BitmapDrawable drawable = Launcher.defaultIconDrawable;
                folder.animMode = 1;
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}

/*
 * Each update reads the animator's current Float value and applies it to the target by kind. Every
 * kind other than 2, 3, 5 and 7 falls to the default branch, which treats the target as a metaball
 * drawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.jallevia.launcher.Folder;
import com.jallevia.widget.LoadingCircle;

/**
 * One update listener for several animations; the kind says what the target is: 2 zooms a
 * folder open from its icon, 3 slides a folder preview's extra icons, 5 moves a folder preview's
 * pages, 7 turns a loading circle and 9 fades a metaball background in.
 */
public final class CircleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public CircleUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float-valued animator; an animator with integer values would fail
        // here.
        float value = (Float) animation.getAnimatedValue();
        switch (this.kind) {
            case 2: {
                Folder folder = (Folder) this.target;
                // The folder goes from its starting scale and offset to scale 1 with no offset. At
                // t=0 it has finalScaleX and initialTransX; at t=1 it has scale 1 and translation
                // 0. For example, finalScaleX 0.5 at t 0.5 gives 0.75.
                float t = folder.openInterpolator.getInterpolation(value);
                folder.setScaleX(folder.finalScaleX + (1.0f - folder.finalScaleX) * t);
                folder.setScaleY(folder.finalScaleY + (1.0f - folder.finalScaleY) * t);
                folder.setTranslationX(folder.initialTransX * (1.0f - t));
                folder.setTranslationY(folder.initialTransY * (1.0f - t));
                folder.setAlpha(t);
                // The source icon moves the other way, from scale 1 toward initialScale, and fades
                // out as the folder fades in, so their alphas sum to 1.
                ImageView zoomSourceView = folder.zoomSourceView;
                if (zoomSourceView != null) {
                    zoomSourceView.setScaleX(1.0f + (folder.initialScaleX - 1.0f) * t);
                    zoomSourceView.setScaleY(1.0f + (folder.initialScaleY - 1.0f) * t);
                    zoomSourceView.setTranslationX(folder.finalTransX * t);
                    zoomSourceView.setTranslationY(folder.finalTransY * t);
                    zoomSourceView.setAlpha(1.0f - t);
                }
                return;
            }
            case 3: {
                FolderPreviewRenderer renderer = (FolderPreviewRenderer) this.target;
                renderer.scrollOffset = value;
                // Storing the offset shows nothing by itself; invalidating the folder icon makes
                // it redraw with the new offset.
                renderer.folderIcon.invalidate();
                return;
            }
            case 5: {
                FolderPreviewAnimator animator = (FolderPreviewAnimator) this.target;
                animator.scrollOffset = value;
                animator.folderIcon.invalidate();
                return;
            }
            case 7:
                ((LoadingCircle) this.target).setCurrentValue(value);
                return;
            default: {
                MetaballDrawable drawable = (MetaballDrawable) this.target;
                // The fraction is scaled to an alpha byte: 0.5 gives (int)127.5 = 127 and 1 gives
                // 255. invalidateSelf then redraws with that alpha.
                drawable.applyAlpha((int) (value * 255.0f));
                drawable.invalidateSelf();
            }
        }
    }
}

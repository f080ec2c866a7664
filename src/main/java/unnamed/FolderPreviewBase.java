/*
 * Base for a folder icon's preview drawing. Subclasses size their animation in prepareAnimation,
 * draw in drawPreview and animate closing in playCloseAnimation. The static fields are shared by
 * every preview.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jallevia.launcher.FolderIcon;

import java.util.ArrayList;

public abstract class FolderPreviewBase {
    public static ArrayList<View> pageChildren;
    /**
     * Static, so changing it affects every preview at once.
     */
    public static float previewScale = 0.7f;
    public static int pageGap;
    public final FolderIcon folderIcon;
    public boolean active = true;
    public boolean singlePage = true;
    public float scrollOffset;

    public FolderPreviewBase(FolderIcon folderIcon) {
        this.folderIcon = folderIcon;
    }

    public final void prepareDrawingParams(Drawable drawable) {
        // prepareAnimation gets the drawable's intrinsic width as itemWidth and the folder icon's
        // measured width as itemHeight, so the icon must be measured before this runs.
        prepareAnimation(drawable.getIntrinsicWidth(), folderIcon.getMeasuredWidth());
    }

    public abstract void prepareAnimation(int itemWidth, int itemHeight);

    public abstract void playCloseAnimation(Drawable drawable, int duration, Animator.AnimatorListener listener);

    public abstract void drawPreview(Canvas canvas);
}

/*
 * Draws a folder icon's preview as up to maxIcons of the folder's item icons, each placed by a
 * subclass, and animates closing by running scrollOffset from 1 down to 0. drawPreview takes the
 * items in reading order, caps their count, moves the canvas to the preview frame and draws from
 * the last item back to the first, so the first item ends on top. Each icon's bounds are borrowed
 * for the draw and then restored, so the item views keep their own layout. setAnimating and every
 * animation frame invalidate the folder icon so that it redraws.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;

import java.util.ArrayList;

public abstract class SimpleFolderPreview extends FolderPreviewBase {
    public final int kind;
    public final int maxIcons;
    public final Rect iconBounds = new Rect();
    public int iconSize;
    public int availableSize;
    public boolean animating;

    public SimpleFolderPreview(FolderIcon folderIcon, int kind, int maxIcons) {
        super(folderIcon);
        this.kind = kind;
        this.maxIcons = maxIcons;
    }

    /**
     * Subclasses write into out the bounds for icon index when count icons are drawn; drawPreview
     * passes the same shared rect on every call.
     */
    public abstract void placeIcon(int index, int count, Rect out);

    public final void setAnimating(boolean animating) {
        this.animating = animating;
        this.folderIcon.invalidate();
    }

    @Override
    public void prepareAnimation(int itemWidth, int itemHeight) {
        this.iconSize = itemWidth;
        this.availableSize = itemHeight;
    }

    @Override
    public void playCloseAnimation(Drawable drawable, int duration, Animator.AnimatorListener listener) {
        prepareDrawingParams(drawable);
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.addUpdateListener(animation -> {
            this.scrollOffset = (Float) animation.getAnimatedValue();
            this.folderIcon.invalidate();
        });
        // Kind 0 passes the caller's listener on unchanged; other kinds wrap it in an adapter that
        // is also given this preview.
        animator.addListener(this.kind == 0 ? listener : new AnimatorCallbackAdapter(this.kind, this, listener));
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void drawPreview(Canvas canvas) {
        Folder folder = this.folderIcon.getFolder();
        if (folder == null || this.folderIcon.getFolderInfo().previewHidden) {
            return;
        }
        ArrayList<View> items = folder.getItemsInReadingOrder();
        int count = Math.min(items.size(), this.maxIcons);
        View frame = this.folderIcon.previewFrame;
        // Replaces the value prepareAnimation stored, so placeIcon works from the frame's current
        // width.
        this.availableSize = frame.getWidth();
        canvas.save();
        canvas.translate(frame.getX(), frame.getY());
        for (int i = count - 1; i >= 0; i--) {
            Drawable icon = ((TextView) items.get(i)).getCompoundDrawables()[1];
            if (icon == null) {
                continue;
            }
            placeIcon(i, count, this.iconBounds);
            Rect previous = icon.copyBounds();
            icon.setBounds(this.iconBounds);
            icon.draw(canvas);
            icon.setBounds(previous);
        }
        canvas.restore();
    }
}

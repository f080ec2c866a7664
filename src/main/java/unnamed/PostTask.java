package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.extra.iconshape.activity.IconShapeSettingActivity;

/**
 * Shows one reshaped app icon of the icon shape screen in its place in the icon row, on the UI
 * thread.
 */
public final class PostTask implements Runnable {
    public final UiTaskRunnable task;
    public final AppEntry2 entry;
    public final int index;
    public final int kind;

    public PostTask(UiTaskRunnable task, AppEntry2 entry, int index, int kind) {
        this.task = task;
        this.entry = entry;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IconShapeSettingActivity activity = (IconShapeSettingActivity) this.task.target;
        View child = activity.binding.iconRow.getChildAt(this.index);
        if (child instanceof ImageView && this.entry.icon instanceof Bitmap) {
            ((ImageView) child).setImageBitmap((Bitmap) this.entry.icon);
        }
    }
}

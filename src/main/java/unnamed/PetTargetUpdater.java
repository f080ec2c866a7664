/*
 * Runnable that turns a list of SpatialTarget icons into PetTarget rectangles shifted by offsetX
 * and offsetY. It then sends the list to the surface view through a message on the main looper.
 * Horizontal placement comes from the visible rect when one exists, otherwise from the icon rect.
 * The height always comes from the icon rect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;

import com.welrovan.live2dndk.pet.PetTarget;
import com.welrovan.live2dndk.pet.PetsSurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PetTargetUpdater implements Runnable {
    public final List items;
    public final float offsetX;
    public final float offsetY;
    public final PetsSurfaceView surfaceView;

    public PetTargetUpdater(List items, float ox, float oy, PetsSurfaceView surfaceView){
        this.items = items;
        this.offsetX = ox;
        this.offsetY = oy;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void run() {
        List<PetTarget> targets = new ArrayList<>(items.size());
        Iterator itr = this.items.iterator();

        while (itr.hasNext()) {
            Object[] logArgs = new Object[1];
            SpatialTarget icon = (SpatialTarget) itr.next();
            Rect iconRect = icon.iconRect;
            Rect bounds = new Rect(iconRect);
            AppLogger.INSTANCE.tag("PetMediator");
            // Logs a copy of the icon rect under the PetMediator tag.
            logArgs[0] = new Rect(iconRect);
            AppLogger.info(logArgs);
            Rect visibleRect = icon.visibleRect;
            Rect clip;
            if (visibleRect == null) {
                clip = null;
            } else {
                clip = new Rect(visibleRect);
            }
            float centerX;
            float iconTop;
            float iconW;
            float iconH;
            if (clip != null) {
                centerX = clip.exactCenterX() - this.offsetX;
                iconTop = (float) clip.top;
                iconW = (float) clip.width();
                // Height stays the icon's own even when the visible rect is used.
                iconH = (float) bounds.height();
            } else {
                centerX = bounds.exactCenterX() - this.offsetX;
                iconTop = (float) bounds.top;
                iconW = (float) bounds.width();
                iconH = (float) bounds.height();
            }

            iconTop -= this.offsetY;
            float halfW = iconW / 2.0F;
            float left = centerX - halfW;
            float top = iconTop;
            float right = centerX + halfW;
            // Example with no visible rect, icon rect (100, 200, 180, 300) and offsets 10 and 20:
            // centerX 130, top 180 and half width 40 give (90, 180, 170, 280).
            float bottom = iconTop + iconH;
            byte state;
            // Type 1 maps to state 1; every other type maps to state 2.
            if (icon.type == 1) {
                state = 1;
            } else {
                state = 2;
            }

            targets.add(new PetTarget(icon.itemId, new RectF(left, top, right, bottom), state));
        }

        if (MemoryUtils.mainHandler == null) {
            // The shared handler is built on first use and reused afterwards.
            MemoryUtils.mainHandler = new MessageHandler(Looper.getMainLooper(), 0);
        }

        // Message 1 carries a TaskRunnable4 with 27, the surface view and the new list, and is
        // sent to the handler bound to the main looper.
        MemoryUtils.mainHandler.obtainMessage(1, new TaskRunnable4(27, this.surfaceView, targets)).sendToTarget();
    }
}

/*
 * One Runnable whose kind field selects among six launcher jobs; target, data and context are
 * typed Object and cast by kind. Kind 0 deletes a folder and its contents from the favorites
 * provider and the model caches. Kinds 1 to 3 bind items, the app list or a widget, but only to
 * callbacks that are still current. Kind 4 refills a notification view's lists, and any other kind
 * snapshots a view into a bitmap and signals a waiter. Two constructors fix kind at 0 or 5; the
 * general one takes kind from the caller, who must pass matching object types.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object context;

    public TaskRunnable6(View target, ObjectHolder data, OneShotSignal context) {
        this.kind = 5;
        this.target = target;
        this.data = data;
        this.context = context;
    }

    public TaskRunnable6(Runnable runnable, Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.context = runnable;
    }

    public TaskRunnable6(ContentResolver target, FolderInfo data, Context context, LauncherModel model) {
        this.kind = 0;
        this.target = target;
        this.data = data;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ModelCallbacks current = null;
        switch (kind) {
            case 0: {
                ((ContentResolver) this.target).delete(FavoritesUri.getItemUri(((FolderInfo) this.data).id), null, null);
                LauncherModel.onItemRemoved((Context) this.context, ((FolderInfo) this.data).id);
                LauncherModel.onFolderRemoved((Context) this.context, (FolderInfo) this.data);
                // The order is: delete the folder row and notify the model, clear the folder from
                // the caches under this lock, delete all rows whose container is the folder id,
                // then drop each child from the caches under the lock again.
                Object lock = LauncherModel.lock;
                synchronized (lock) {
                    ItemCacheHolder cache = LauncherModel.cache;
                    ((ItemMap) cache.itemsById).removeKey(((FolderInfo) this.data).id);
                    ((ItemMap) cache.foldersById).removeKey(((FolderInfo) this.data).id);
                    LauncherModel.allItems.remove((FolderInfo) this.data);
                    ((ArrayList) cache.workspaceItems).remove((FolderInfo) this.data);
                }
                ((ContentResolver) this.target).delete(FavoritesUri.CONTENT_URI, "container=" + ((FolderInfo) this.data).id, null);
                synchronized (lock) {
                    for (ItemInfo info : ((FolderInfo) this.data).apps) {
                        ((ItemMap) LauncherModel.cache.itemsById).removeKey(info.id);
                        LauncherModel.allItems.remove(info);
                    }
                }
                break;
            }
            case 1: {
                Reference ref = ((LauncherModel) ((AppListTask) this.context).host).callbacks;
                if (ref != null) {
                    current = (ModelCallbacks) ref.get();
                }
                ModelCallbacks target = (ModelCallbacks) this.target;
                // Binds only while the model's callbacks are still the very object captured as
                // target, so the task does nothing once the callbacks have been replaced or
                // cleared.
                if (target == current && current != null) {
                    ArrayList list = (ArrayList) this.data;
                    ((Launcher) target).bindItems(list);
                }
                break;
            }
            case 2: {
                SystemClock.uptimeMillis();
                // getActiveCallbacks decides whether target is still usable; a null result skips
                // binding.
                ModelCallbacks resolved = ((ModelState) this.context).getActiveCallbacks((ModelCallbacks) this.target);
                if (resolved != null) {
                    ArrayList list = (ArrayList) this.data;
                    ((Launcher) resolved).bindAppList(list);
                }
                break;
            }
            case 3: {
                ModelCallbacks resolved = ((ModelState) this.context).getActiveCallbacks((ModelCallbacks) this.target);
                if (resolved != null) {
                    AppWidgetItem item = (AppWidgetItem) this.data;
                    ((Launcher) resolved).bindAppWidget(item);
                }
                break;
            }
            case 4: {
                NotificationCenterView view = ((NotificationLoadThread) this.context).view;
                try {
                    // Both lists are cleared and then refilled from target and data, then the
                    // adapter's selection is reset to -1 and it is refreshed. Any exception is
                    // printed and not rethrown.
                    view.notifications.clear();
                    view.hiddenApps.clear();
                    view.notifications.addAll((ArrayList) this.target);
                    view.hiddenApps.addAll((ArrayList) this.data);
                    int mode = NotificationCenterView.DEFAULT_MODE;
                    view.notifications.size();
                    view.hiddenApps.size();
                    NotificationAdapter adapter = view.notificationAdapter;
                    adapter.selectedPosition = -1;
                    adapter.refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                OneShotSignal signal = (OneShotSignal) this.context;
                ObjectHolder holder = (ObjectHolder) this.data;
                View view = (View) this.target;
                try {
                    // Clears focus and the pressed state so the snapshot does not show them.
                    view.clearFocus();
                    view.setPressed(false);
                    // Saves the view's caching flag and cache background, forces caching on with a
                    // transparent background, and restores both after the capture.
                    boolean willNotCacheDrawing = view.willNotCacheDrawing();
                    view.setWillNotCacheDrawing(false);
                    int drawingCacheBackgroundColor = view.getDrawingCacheBackgroundColor();
                    view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
                    // A cache built with a non-transparent background is destroyed first, so
                    // buildDrawingCache uses the transparent one.
                    if (drawingCacheBackgroundColor != 0) {
                        view.destroyDrawingCache();
                    }
                    view.buildDrawingCache();
                    Bitmap drawingCache = view.getDrawingCache();
                    // Without a cache, the view is drawn into a new ARGB_8888 bitmap of its
                    // measured size; a zero width or height gives null.
                    if (drawingCache == null) {
                        int measuredWidth = view.getMeasuredWidth();
                        int measuredHeight = view.getMeasuredHeight();
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            view.draw(canvas);
                            canvas.setBitmap((Bitmap) null);
                            holder.value = bitmap;
                        } else {
                            holder.value = null;
                        }
                    } else {
                        // The cache bitmap is copied because destroyDrawingCache runs right after.
                        holder.value = Bitmap.createBitmap(drawingCache);
                    }
                    view.destroyDrawingCache();
                    view.setWillNotCacheDrawing(willNotCacheDrawing);
                    view.setDrawingCacheBackgroundColor(drawingCacheBackgroundColor);
                    return;
                } finally {
                    // Signals even if an exception is thrown and after the early return, so a
                    // thread waiting for holder.value is always released.
                    signal.signal();
                }
            }
        }
    }
}

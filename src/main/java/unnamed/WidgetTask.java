/*
 * A Runnable whose four Object slots mean different things for each kind, set by the constructors.
 * Kind 0 tears down a cling and runs an optional callback, and kind 1 deletes a launcher item's
 * database row and purges it from the shared LauncherModel caches. Kind 2 writes a batch of
 * ContentValues updates for a list of items, and any other value prepares a view animation and
 * starts an animator. For kind 1, every cache removal happens while LauncherModel.lock is held.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jallevia.launcher.Cling;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.widget.flip.FlipWidgetView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class WidgetTask implements Runnable {
    /**
     * Kind 0 puts the Cling here, kind 1 the ContentResolver, kind 2 the list of ItemInfo, and any
     * other kind the View.
     */
    public final Object target;
    /**
     * Kind 0 puts the key string here, kind 1 the row Uri, kind 2 the ContentValues list parallel
     * to target, and any other kind the AnimState.
     */
    public final Object payload;
    /**
     * Kind 0 puts an optional Runnable here, kind 1 the Context, kind 2 the caller's stack trace
     * for checkItemInfo, and any other kind the ColorPalette.
     */
    public final Object extra;
    /**
     * Kind 0 puts the Launcher here, kind 1 the ItemInfo being deleted, kind 2 the
     * ContentResolver, and any other kind the ValueAnimator.
     */
    public final Object owner;
    public final int kind;

    /**
     * Builds a kind 1 task that deletes item through resolver at uri.
     */
    public WidgetTask(ContentResolver resolver, Uri uri, Context context, ItemInfo item, LauncherModel model) {
        this.kind = 1;
        this.target = resolver;
        this.payload = uri;
        this.extra = context;
        this.owner = item;
    }

    /**
     * The database row is deleted and onItemDeleted is called before the lock is taken; everything
     * after, from the type-specific cleanup to the final removal from itemsById and allItems, runs
     * while LauncherModel.lock is held.
     */
    private final void deleteWidgetData() {
        ((ContentResolver) this.target).delete((Uri) this.payload, null, null);
        LauncherModel.onItemDeleted((Context) this.extra, ((ItemInfo) this.owner).id);
        Object lock = LauncherModel.lock;
        synchronized (lock) {
            ItemInfo item = (ItemInfo) this.owner;
            int itemType = item.itemType;
            // Item types -4 and 2 are handled as folders: their contents are deleted, the folder
            // leaves foldersById, and a scan of itemsById logs one error for the first item still
            // listing this folder as its container.
            if (itemType == -4 || itemType == 2) {
                LauncherModel.deleteFolderContents((Context) this.extra, (FolderInfo) item);
                ItemCacheHolder cache = LauncherModel.itemCache;
                ((ItemMap) cache.foldersById).removeKey(item.id);
                ItemMap items = (ItemMap) cache.itemsById;
                for (int i = 0; i < items.size(); i++) {
                    ItemInfo child = (ItemInfo) items.valueAt(i);
                    if (child.container == item.id) {
                        Log.e("Launcher.Model",
                                "deleting a folder (" + item + ") which still contains items (" + child + ")");
                        break;
                    }
                }
                ((ArrayList) LauncherModel.itemCache.workspaceItems).remove(item);
            } else if (itemType == 0 || itemType == 1) {
                ((ArrayList) LauncherModel.itemCache.workspaceItems).remove(item);
                // After leaving the workspace list, a type 0 or 1 item also has its shortcut data
                // deleted.
                AppsCompatBase.deleteShortcutData((Context) this.extra, item.id);
            } else if (itemType == 4) {
                ((ArrayList) LauncherModel.itemCache.appWidgets).remove(item);
            } else if (itemType == 5) {
                // Type 5 items get cleanup chosen by appWidgetId before leaving the appWidgets
                // list; an id with no matching branch gets only that list removal.
                int widgetId = ((AppWidgetItem) item).appWidgetId;
                Context context = (Context) this.extra;
                if (widgetId == 8087) {
                    (new ObjectHolder(context, 1)).removeSavedData(context, (int) item.id);
                } else if (widgetId == 8030) {
                    // Each stored path defaults to an empty string, which skips deletion, and each
                    // delete has its own catch so one failure doesn't stop the rest; for item id
                    // 42 the first key read is frame_widget_42_photo_path.
                    SharedPreferences prefs = context.getSharedPreferences("widget_box_pref", Context.MODE_PRIVATE);
                    String photoPath = prefs.getString("frame_widget_" + item.id + "_photo_path", "");
                    if (!TextUtils.isEmpty(photoPath)) {
                        try {
                            context.deleteFile(photoPath);
                        } catch (Exception ignored) {
                        }
                    }

                    String sourcePath = prefs.getString("frame_widget_" + item.id + "_photo_source_paths_0", "");
                    if (!TextUtils.isEmpty(sourcePath)) {
                        try {
                            context.deleteFile(sourcePath);
                        } catch (Exception ignored) {
                        }
                    }

                    sourcePath = prefs.getString("frame_widget_" + item.id + "_photo_source_paths_1", "");
                    if (!TextUtils.isEmpty(sourcePath)) {
                        try {
                            context.deleteFile(sourcePath);
                        } catch (Exception ignored) {
                        }
                    }

                    sourcePath = prefs.getString("frame_widget_" + item.id + "_photo_source_paths_2", "");
                    if (!TextUtils.isEmpty(sourcePath)) {
                        try {
                            context.deleteFile(sourcePath);
                        } catch (Exception ignored) {
                        }
                    }

                    sourcePath = prefs.getString("frame_widget_" + item.id + "_photo_source_paths_3", "");
                    if (!TextUtils.isEmpty(sourcePath)) {
                        try {
                            context.deleteFile(sourcePath);
                        } catch (Exception ignored) {
                        }
                    }

                    // All six keys for this item, including the frame name, are removed in one
                    // edit and written synchronously with commit.
                    prefs.edit()
                            .remove("frame_widget_" + item.id + "_photo_path")
                            .remove("frame_widget_" + item.id + "_frame_name")
                            .remove("frame_widget_" + item.id + "_photo_source_paths_0")
                            .remove("frame_widget_" + item.id + "_photo_source_paths_1")
                            .remove("frame_widget_" + item.id + "_photo_source_paths_2")
                            .remove("frame_widget_" + item.id + "_photo_source_paths_3")
                            .commit();
                } else if (widgetId == 8091) {
                    FileUtils2.deleteWidgetFiles(context, (int) item.id);
                } else if (widgetId == 8102) {
                    try {
                        // A missing key yields an empty set, so no file is deleted but the key is
                        // still removed; any exception in this block is printed, and the item's
                        // remaining removals still run.
                        Set<String> paths = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                                .getStringSet("pref_gallery_content_uri_" + item.id, new HashSet<>());
                        if (CollectionUtils3.isNotEmpty(paths)) {
                            Iterator iterator = paths.iterator();

                            while (iterator.hasNext()) {
                                String path = (String) iterator.next();
                                // Each non-empty entry is treated as a file path and deleted, with
                                // failures ignored per file.
                                if (!TextUtils.isEmpty(path)) {
                                    String tag = HiddenAppsStore.TAG;

                                    try {
                                        new File(path).delete();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                        context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                                .edit().remove("pref_gallery_content_uri_" + item.id)
                                .commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (widgetId == 8023 || widgetId == 8024 || widgetId == 8025) {
                    try {
                        String contentUri = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                                .getString("pref_gallery_content_uri_" + item.id, "");
                        if (!TextUtils.isEmpty(contentUri)) {
                            // Here the stored value is a URI string, and only its path part is
                            // deleted as a file.
                            String path = Uri.parse(contentUri).getPath();
                            if (!TextUtils.isEmpty(path)) {
                                String tag = HiddenAppsStore.TAG;

                                try {
                                    new File(path).delete();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                                .edit().remove("pref_gallery_content_uri_" + item.id)
                                .commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (widgetId == 8081) {
                    int id = (int) item.id;
                    // The entry for this widget is keyed by its id as a plain string, e.g. "42",
                    // in a preferences file opened with MODE_MULTI_PROCESS.
                    context.getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).edit().remove("" + id).commit();
                } else if (widgetId == 8026 || widgetId == 8027 || widgetId == 8028) {
                    FlipWidgetView.removeWidgetConfig(context, (int) item.id);
                } else if ((widgetId == 8032 || widgetId == 8033) && CustomIconLoader.enabled) {
                    int defaultType = ComposeWidgetView.DEFAULT_VALUE;
                    int id = (int) item.id;
                    File cacheDir = new File(context.getExternalCacheDir(), "compose_widget_cache");
                    FileBytesKt.deleteRecursively(new File(cacheDir, "widget_" + id));
                }

                ((ArrayList) LauncherModel.itemCache.appWidgets).remove(item);
            }

            ((ItemMap) LauncherModel.itemCache.itemsById).removeKey(item.id);
            // Whatever the type, including types no branch matches, the item finally leaves
            // itemsById and allItems.
            LauncherModel.allItems.remove(item);
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object owner = this.owner;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 clears the cling's background and initialized flag, then starts a
                // ClingDismissThread with this task and the key.
                Cling cling = (Cling) target;
                cling.background = null;
                cling.initialized = false;
                (new ClingDismissThread(this, (String) payload)).start();
                // The callback, when given, runs right away on this thread, because Thread.start
                // returns without waiting for the dismiss thread.
                Runnable callback = (Runnable) extra;
                if (callback != null) {
                    callback.run();
                    return;
                }

                return;
            case 1:
                this.deleteWidgetData();
                return;
            case 2:
                // Kind 2 pairs item i with ContentValues i, so payload needs at least as many
                // entries as target; e.g. three items give three update operations, one for each
                // item's content Uri from FavoritesUri.
                ArrayList<ContentProviderOperation> operations = new ArrayList<>();
                ArrayList items = (ArrayList) target;
                int size = items.size();

                for (int i = 0; i < size; i++) {
                    ItemInfo item = (ItemInfo) items.get(i);
                    long id = item.id;
                    Uri uri = FavoritesUri.getContentUri(id);
                    ContentValues values = (ContentValues) ((ArrayList) payload).get(i);
                    ContentProviderOperation operation = ContentProviderOperation.newUpdate(uri).withValues(values).build();
                    operations.add(operation);
                    // checkItemInfo runs for each item as its operation is built, before the batch
                    // is applied.
                    LauncherModel.checkItemInfo(id, item, (StackTraceElement[]) extra);
                }

                // The batch goes to the launcher settings authority in one applyBatch call; a
                // failure is only printed, and the checks above have already run.
                try {
                    ContentResolver resolver = (ContentResolver) owner;
                    String table = LauncherProvider.favoritesTable;
                    resolver.applyBatch("com.model.x.launcher.settings", operations);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            default:
                // The animation is prepared on the view before the animator in owner is started.
                ViewAnimHelper.prepareAnimation((View) target, (AnimState) payload, (ColorPalette) extra);
                ((ValueAnimator) owner).start();
        }
    }

    /**
     * Builds a kind 0 task; launcher is kept in owner, and this task is passed to the dismiss
     * thread.
     */
    public WidgetTask(Launcher launcher, Cling cling, String key, Runnable callback) {
        this.kind = 0;
        this.target = cling;
        this.payload = key;
        this.extra = callback;
        this.owner = launcher;
    }

    /**
     * General form for any kind; the four objects must match the casts that run uses for that
     * kind.
     */
    public WidgetTask(Object target, Object payload, Object extra, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }
}

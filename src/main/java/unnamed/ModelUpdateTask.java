/*
 * A runnable with two modes, chosen by constructor. Mode 0 closes a shown menu and then, only if
 * the item is both enabled and has a submenu, performs that item on the menu. Mode 1 inserts a row
 * through a ContentResolver, then under the model's background lock files the item into in-memory
 * caches by type and container. Along the way it may send a broadcast for app items or hand off
 * items that belong to another user.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.Objects;

public final class ModelUpdateTask implements Runnable {
    /**
     * The menu constructor sets 0 and the database constructor sets 1. run() sends any nonzero
     * value down the database path.
     */
    public final int mode;
    /**
     * first, second, third and owner hold different types in each mode, so the casts in run() are
     * correct only when mode matches the constructor used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    public ModelUpdateTask(SettingsHolder construction, ShownMenu first, MenuItemData second, MenuModel third) {
        this.mode = 0;
        this.owner = construction;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ModelUpdateTask(ContentResolver cr, ContentValues values, ItemInfo modelWriter, LauncherModel launcherModel, Context context) {
        this.mode = 1;
        this.first = cr;
        this.second = values;
        this.third = modelWriter;
        this.owner = context;
    }

    @Override
    public void run() {
        MenuBuilder menuBuilder;
        ShownMenu presentersCallback;
        final MenuItemData menuItem;
        ContentResolver contentResolver;
        switch (this.mode) {
            case 0: {
                final MenuPopup popup = (MenuPopup) ((SettingsHolder) this.owner).target;
                menuItem = (MenuItemData) this.second;
                presentersCallback = (ShownMenu) this.first;
                if (presentersCallback != null) {
                    // closingImmediately is true only for the duration of close(false) and is
                    // reset straight afterward.
                    popup.closingImmediately = true;
                    presentersCallback.menu.close(false);
                    popup.closingImmediately = false;
                }
                if (!menuItem.isEnabled() || !menuItem.hasSubMenu()) {
                    return;
                }
                menuBuilder = (MenuBuilder) this.third;
                menuBuilder.performItemAction(menuItem, null, 4);
                break;
            }
            default: {
                contentResolver = (ContentResolver) this.first;
                // The insert happens before the lock is taken; only the in-memory structures
                // change under BG_LOCK.
                contentResolver.insert(FavoritesUri.CONTENT_URI, (ContentValues) this.second);
                synchronized (LauncherModel.BG_LOCK) {
                    ItemInfo item = (ItemInfo) this.third;
                    // Every item is passed to checkItemInfo before it is indexed.
                    LauncherModel.checkItemInfo(item.id, item, null);
                    final ItemCacheHolder c = LauncherModel.BG_DATA;
                    ((ItemMap) c.itemsIdMap).put(item.id, item);
                    // Types -4 and 2 are also stored as folders, and 0 and 1 add nothing more;
                    // these four types continue to the container checks. Types 4 and 5 join the
                    // widget list and return. Any other type returns at once.
                    switch (item.itemType) {
                        case -4:
                        case 2:
                            ((ItemMap) c.folders).put(item.id, (FolderInfo) item);
                            break;
                        case 0:
                        case 1:
                            break;
                        case 4:
                            ((ArrayList) c.appWidgets).add((AppWidgetItem) item);
                            if (((AppWidgetItem) item).provider != null) {
                                Objects.toString(((AppWidgetItem) item).provider);
                            }
                            return;
                        case 5:
                            ((ArrayList) c.appWidgets).add((AppWidgetItem) item);
                            return;
                        default:
                            return;
                    }
                    final long d = item.container;
                    // Containers -100 and -101 add the item to the workspace list. Any other
                    // container is looked up as a folder id; an unknown folder only logs an error,
                    // and the item stays in itemsIdMap.
                    if (d == -100L || d == -101L) {
                        ((ArrayList) c.workspaceItems).add(item);
                        // Only AppInfo items send this broadcast. Its extra joins the component
                        // string and the user tag with a semicolon, and setPackage limits delivery
                        // to one package.
                        if (this.third instanceof AppInfo) {
                            final Intent intent = new Intent("com.model.x.launcher.ACTION_UNREAD_UPDATE_APP");
                            intent.putExtra("extra_app_componentname", ItemInfo.componentString(((AppInfo) this.third).componentName) + ";" + ((AppInfo) this.third).getUserTag());
                            intent.setPackage("com.model.x.launcher");
                            ((Context) this.owner).sendBroadcast(intent);
                        }
                    } else if (!((ItemMap) c.folders).containsKey(d)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("adding item: ");
                        sb.append(this.third);
                        sb.append(" to a folder that ");
                        sb.append(" doesn't exist");
                        Log.e("Launcher.Model", sb.toString());
                    }
                    final UserHandleCompat user = item.user;
                    // Items whose user differs from the current user handle are passed by id to
                    // handleManagedItem.
                    if (user != null && !user.equals(UserHandleCompat.myUserHandle())) {
                        AppsCompatBase.handleManagedItem((Context) this.owner, item.id);
                    }
                }
                break;
            }
        }
    }
}

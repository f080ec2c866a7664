/*
 * Runnable that performs one launcher action chosen by type: workspace-ready callbacks (0),
 * binding a pending widget section (1), widget refresh (2), adding provider components (3),
 * recreation (4), and a full relayout for any other value. The relayout edits the shared workspace
 * item list, adds a shortcut for each app not yet present, unpacks folders off the first screen,
 * and writes row-major cells into the favorites provider from page index 1, appending screen rows
 * when a page fills.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.widget.WidgetsContainerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class LauncherTask3 implements Runnable
{
    public final int type;
    public final Launcher launcher;

    public LauncherTask3(Launcher launcher, int type)
    {
        this.type = type;
        this.launcher = launcher;
    }

    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                // Both callbacks run only when the device state is ready; otherwise this run does
                // nothing.
                if (launcher.deviceState.isReady())
                {
                    launcher.onWorkspaceReady();
                    launcher.onLoadFinished();
                }
                return;
            case 1:
            {
                WidgetSectionData section = launcher.pendingWidgetSection;
                if (section != null)
                {
                    launcher.pendingWidgetSection = section;
                    // When applyWidgetSection returns false, whatever section is pending
                    // afterwards is bound straight to the widgets container and the field cleared
                    // so it is not bound twice.
                    if (!launcher.applyWidgetSection(launcher.widgetsVisible, true))
                    {
                        WidgetsContainerView widgetsContainer = launcher.widgetsContainer;
                        if (widgetsContainer != null)
                        {
                            WidgetSectionData pending = launcher.pendingWidgetSection;
                            if (pending != null)
                            {
                                widgetsContainer.bindSection(pending);
                                launcher.pendingWidgetSection = null;
                            }
                        }
                    }
                }
                return;
            }
            case 2:
                launcher.refreshWidgets();
                return;
            case 3:
            {
                launcher.addItems(LauncherProvider.addedComponents);
                LauncherModel launcherModel = launcher.launcherModel;
                LauncherModel.runOnBackground(new RunnableTask(28, launcherModel));
                return;
            }
            case 4:
                launcher.recreate();
                return;
            default:
            {
                // Places all apps and the workspace items (folders off the first screen unpacked)
                // on the screens that follow the first one.
                Uri favoritesUri = FavoritesUri.CONTENT_URI;
                ContentResolver contentResolver = launcher.getContentResolver();
                long firstScreenId = launcher.workspace.getScreenIdForPageIndex(0);
                int columns = (int) launcher.getDeviceProfile().numColumns;
                int rows = (int) launcher.getDeviceProfile().numRows;
                // The cast does not copy, so removals below change the model's own workspace list.
                ArrayList<ItemInfo> workspaceItems = (ArrayList<ItemInfo>) LauncherModel.dataModel.workspaceItems;
                ArrayList<ItemInfo> folders = new ArrayList<>();
                ArrayList<ItemInfo> itemsToPlace = new ArrayList<>();
                ArrayList<ItemInfo> existingShortcuts = new ArrayList<>();
                // Walking backward means removing the current item only shifts entries already
                // visited, so none is skipped.
                for (int i = workspaceItems.size() - 1; i >= 0; i--)
                {
                    ItemInfo item = workspaceItems.get(i);
                    // Shortcuts and folder contents from every screen are gathered only to spot
                    // apps already on the workspace.
                    if (item instanceof ShortcutInfo)
                    {
                        existingShortcuts.add(item);
                    }
                    else if (item instanceof FolderInfo)
                    {
                        existingShortcuts.addAll(((FolderInfo) item).apps);
                    }
                    // Items on the first screen or in container -101 leave the list and keep their
                    // place; folders elsewhere leave it and are queued for unpacking; other items
                    // elsewhere stay and are placed again.
                    if (item.screenId != firstScreenId && item.container != -101L)
                    {
                        if (item instanceof FolderInfo)
                        {
                            folders.add(item);
                            workspaceItems.remove(item);
                        }
                    }
                    else
                    {
                        workspaceItems.remove(item);
                    }
                }
                ArrayList<ItemInfo> newApps = new ArrayList<>();
                ArrayList<ItemInfo> duplicates = new ArrayList<>();
                // One new shortcut for each entry in allApps; matches are filtered out next.
                for (AppInfo app : (ArrayList<AppInfo>) launcher.allApps)
                {
                    newApps.add(new ShortcutInfo(app));
                }
                // An app is a duplicate as soon as one existing shortcut has the same component;
                // an app whose own intent has no component is never marked.
                outer:
                for (ItemInfo app : newApps)
                {
                    for (ItemInfo existing : existingShortcuts)
                    {
                        if (existing instanceof ShortcutInfo)
                        {
                            ShortcutInfo shortcut = (ShortcutInfo) existing;
                            Intent intent = shortcut.intent;
                            if (intent != null && intent.getComponent() != null)
                            {
                                ShortcutInfo appShortcut = (ShortcutInfo) app;
                                if (appShortcut.intent.getComponent() != null
                                        && appShortcut.intent.getComponent().equals(shortcut.intent.getComponent()))
                                {
                                    duplicates.add(app);
                                    continue outer;
                                }
                            }
                        }
                    }
                    Objects.toString(app.title);
                }
                newApps.removeAll(duplicates);
                newApps.size();
                for (ItemInfo app : newApps)
                {
                    // New apps get container -100 and are written to the database now; the
                    // placement loop below then updates their rows by item id.
                    app.container = -100L;
                    app.rank = 0;
                    LauncherModel.addItemToDatabase(launcher, app, -100L, 1L, 0, 0);
                }
                // Each queued folder's children move to container -100 and join the placement
                // list, then the folder row is deleted.
                for (int i = 0; i < folders.size(); i++)
                {
                    ItemInfo folder = folders.get(i);
                    ArrayList contents = ((FolderInfo) folder).apps;
                    for (int j = 0; j < contents.size(); j++)
                    {
                        ItemInfo child = (ShortcutInfo) contents.get(j);
                        child.container = -100L;
                        itemsToPlace.add(child);
                    }
                    LauncherModel.deleteItemFromDatabase(launcher, folder);
                }
                // Folder children, leftover workspace items and new apps are merged, then the
                // model's item comparator sets the final order.
                itemsToPlace.addAll(workspaceItems);
                itemsToPlace.addAll(newApps);
                // Placement starts on the page after the first one.
                long screenId = launcher.workspace.getScreenIdForPageIndex(1);
                if (itemsToPlace.size() > 0)
                {
                    Collections.sort(itemsToPlace, LauncherModel.getItemComparator());
                    // cell is a row-major index on the current screen: with 5 columns, cell 7 is
                    // cellX 2, cellY 1.
                    int cell = 0;
                    for (int i = 0; i < itemsToPlace.size(); i++)
                    {
                        ItemInfo item = itemsToPlace.get(i);
                        int cellX;
                        int cellY;
                        Cursor cursor;
                        while (true)
                        {
                            // The current screen is full: append a new screen after it
                            if (cell >= (GridConfig.skipLastRow ? (rows - 1) * columns : columns * rows))
                            {
                                // Capacity is rows times columns, one row less with skipLastRow,
                                // e.g. 5 by 5 gives 25 or 20. The new id is one above the larger
                                // of the current id and the table maximum, e.g. 3 and 5 give 6,
                                // and its rank follows the highest rank.
                                ContentValues values = new ContentValues();
                                long[] screenMax = maxScreenIdAndRank(contentResolver);
                                long nextScreenId = Math.max(screenId, screenMax[0]) + 1L;
                                values.put("_id", Long.valueOf(nextScreenId));
                                values.put("screenRank", Long.valueOf(screenMax[1] + 1L));
                                contentResolver.insert(ScreensUris.contentUri, values);
                                screenId = nextScreenId;
                                cell = 0;
                            }
                            String[] args = new String[3];
                            cellX = cell % columns;
                            cellY = cell / columns;
                            args[0] = String.valueOf(screenId);
                            args[1] = String.valueOf(cellX);
                            args[2] = String.valueOf(cellY);
                            // Looks up any favorites row at this cell on the current screen.
                            cursor = contentResolver.query(favoritesUri, null, "screen= ? and cellX = ? and cellY = ?", args,
                                    null);
                            // Skip cells already holding an item of these types
                            if (!cursor.moveToNext() || cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 5
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != 2
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -4
                                    && cursor.getInt(cursor.getColumnIndexOrThrow("itemType")) != -2)
                            {
                                // A cell with no row, or a row of another item type, counts as
                                // free.
                                break;
                            }
                            // An occupied cell is skipped by its occupant's spanX, e.g. a 2-wide
                            // item at cell 4 moves the search to cell 6; the cursor is closed
                            // before the next query.
                            cell = cursor.getInt(cursor.getColumnIndexOrThrow("spanX")) + cell;
                            cursor.close();
                        }
                        ContentValues values = new ContentValues();
                        values.put("screen", Long.valueOf(screenId));
                        values.put("cellX", Integer.valueOf(cellX));
                        values.put("cellY", Integer.valueOf(cellY));
                        long container = item.container;
                        // Container is written only when nonzero; otherwise the row keeps its
                        // stored container.
                        if (container != 0L)
                        {
                            values.put("container", Long.valueOf(container));
                        }
                        contentResolver.update(favoritesUri, values, "_id= ?", new String[]{String.valueOf(item.id)});
                        cursor.close();
                        // Each item takes exactly one cell here, whatever its own span.
                        cell++;
                    }
                }
                new Thread(new PendingTask(2)).start();
                return;
            }
        }
    }

    /**
     * Scans every screen row and returns {highest _id, highest screenRank}; an empty table or null
     * cursor gives {0, -1}, so the first appended screen gets rank 0. Example: ids 1 and 4 with
     * ranks 0 and 1 give {4, 1}.
     */
    static long[] maxScreenIdAndRank(ContentResolver resolver)
    {
        long maxId = 0L;
        long maxRank = -1L;
        Cursor cursor = resolver.query(ScreensUris.contentUri, new String[]{"_id", "screenRank"}, null, null, null);
        if (cursor != null)
        {
            try
            {
                while (cursor.moveToNext())
                {
                    maxId = Math.max(maxId, cursor.getLong(0));
                    maxRank = Math.max(maxRank, cursor.getLong(1));
                }
            }
            finally
            {
                cursor.close();
            }
        }
        return new long[]{maxId, maxRank};
    }
}

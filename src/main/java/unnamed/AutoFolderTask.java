/*
 * Sorts apps into named category folders and places those folders in the launcher. doInBackground
 * builds a map from category title to component names, either for the given app list or for every
 * app, then moves entries out of the "Other" bucket into categories guessed from keywords in each
 * app's package and title. onPostExecute turns that map into folders on the main thread. In
 * library mode it fills existing library folders or calls addCategoryFolder; otherwise it fills an
 * existing desktop classify folder or creates a new one in the first vacant cell it finds. The
 * categories field is the only state passed between the two phases, and failures in either phase
 * are swallowed.
 */
package unnamed;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.Workspace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class AutoFolderTask extends AsyncTask<Void, Void, Void>
{

    public final Launcher launcher;
    /**
     * Written by doInBackground and read by onPostExecute; it stays null if categorization throws
     * before the assignment, and then no folders are built.
     */
    public HashMap<String, ArrayList<ComponentName>> categories;
    public final Context context;
    /**
     * Chooses the library path in onPostExecute over the desktop path.
     */
    public final boolean libraryBind;
    /**
     * Holds AppInfo elements. When it is null or empty, every app is categorized instead, and in
     * library mode a null list also stops existing library folders from being reused.
     */
    public final ArrayList apps;

    public AutoFolderTask(Launcher launcher, Context context, boolean libraryBind, ArrayList apps)
    {
        this.launcher = launcher;
        this.context = context;
        this.libraryBind = libraryBind;
        this.apps = apps;
    }

    /**
     * Compares each element's intent component with the given one and skips elements that have no
     * intent. Every element must be an AppInfo, or the cast throws. The library path uses it so an
     * app already in a folder is not added again.
     */
    private static boolean containsComponent(ArrayList list, ComponentName component)
    {
        for (Object o : list)
        {
            AppInfo app = (AppInfo) o;
            if (app.intent != null && component.equals(app.intent.getComponent()))
                return true;
        }
        return false;
    }

    @Override
    public final Void doInBackground(Void... voids)
    {
        Context context = this.context;
        ArrayList apps = this.apps;
        try
        {
            // A non-empty list limits categorization to those apps. Otherwise all apps are
            // categorized.
            if (apps != null && apps.size() > 0)
            {
                Objects.toString(categories = AppCategorizer.categorize(context, apps));
            } else
            {
                categories = AppCategorizer.categorizeAll(context);
            }
            // "Other" holds components the categorizer could not place, and only that bucket is
            // refined here.
            ArrayList<ComponentName> others = categories.get("Other");
            if (others != null && others.size() > 0)
            {
                // Uses launcher.allApps, or a copy of the model's app list when allApps has not
                // been set yet.
                Iterator iterator = (launcher.allApps != null ? launcher.allApps
                        : new ArrayList<>(launcher.model.allAppsList.data)).iterator();
                // The loop ends when every app has been checked, returning at once, or as soon as
                // "Other" becomes empty.
                do
                {
                    if (!iterator.hasNext())
                        return null;
                    AppInfo app = (AppInfo) iterator.next();
                    // guess a category from keywords in the package name and title
                    String key = "";
                    Intent intent = app.intent;
                    if (intent != null && intent.getPackage() != null)
                        key = app.intent.getPackage().toLowerCase();
                    // The lowercased title is appended to the lowercased package with no
                    // separator. For example, package "com.example.hub" and title "Game Zone" give
                    // "com.example.hubgame zone", which matches "game".
                    if (!TextUtils.isEmpty(app.title))
                        key = key + app.title.toString().toLowerCase();
                    String category;
                    // The order of the checks sets the priority. A key containing both "game" and
                    // "music" becomes Game, and one containing both "photo" and "chat" becomes
                    // Photography.
                    if (key.contains("game"))
                    {
                        category = "Game";
                    } else if (!key.contains("camera") && !key.contains("photo"))
                    {
                        if (!key.contains("theme") && !key.contains("launcher") && !key.contains("wallpaper")
                                && !key.contains("icon"))
                        {
                            if (!key.contains("music") && !key.contains("video") && !key.contains("audio"))
                            {
                                if (!key.contains("call") && !key.contains("sms") && !key.contains("message")
                                        && !key.contains("chat") && !key.contains("talk") && !key.contains("browser")
                                        && !key.contains("contact") && !key.contains("dialer"))
                                {
                                    // With no keyword matched, the category stays null and the app
                                    // is left in "Other".
                                    if (!key.contains("clean") && !key.contains("security") && !key.contains("lock"))
                                        category = null;
                                    else
                                        category = "Tools";
                                } else
                                {
                                    category = "Communication";
                                }
                            } else
                            {
                                category = "Life";
                            }
                        } else
                        {
                            category = "Personalization";
                        }
                    } else
                    {
                        category = "Photography";
                    }
                    if (category != null)
                    {
                        ComponentName component = app.componentName;
                        // Only components still in "Other" are moved, so an app the categorizer
                        // already placed keeps its category. The target list is created the first
                        // time a category is used.
                        if (component != null && others.size() > 0 && others.contains(component))
                        {
                            others.remove(component);
                            ArrayList<ComponentName> target = categories.get(category);
                            if (target == null)
                            {
                                target = new ArrayList<>();
                                categories.put(category, target);
                            }
                            target.add(component);
                        }
                    }
                } while (others.size() != 0);
            }
        }
        catch (Exception ignored)
        {
            // categorization is best effort
        }
        return null;
    }

    /**
     * Runs on the main thread after doInBackground and does nothing when no categories were
     * produced.
     */
    @Override
    public final void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        HashMap<String, ArrayList<ComponentName>> categories = this.categories;
        if (categories == null)
            return;
        Launcher launcher = this.launcher;
        // Library path: builds or updates one library folder per category title.
        if (libraryBind)
        {
            boolean hasApps = apps != null;
            BitmapDrawable drawable = Launcher.sharedIconDrawable;
            Folder.pendingSingleItem = true;
            for (String title : categories.keySet())
            {
                ArrayList<ComponentName> components = categories.get(title);
                ArrayList<AppInfo> folderApps = new ArrayList<>();
                ArrayList<ComponentName> newComponents = new ArrayList<>();
                // allApps is filled from the model only when it is unset, so the lookups below
                // always have a list to search.
                if (launcher.allApps == null)
                    launcher.setAllApps(new ArrayList<>(launcher.model.allAppsList.data));
                // Resolves each component to the first AppInfo in allApps with that component and
                // adds a copy of it. The break keeps one copy per component, and components with
                // no match are dropped.
                for (int i = 0; i < components.size(); i++)
                {
                    ComponentName name = components.get(i);
                    for (int j = 0; j < launcher.allApps.size(); j++)
                    {
                        ItemInfo item = (AppInfo) launcher.allApps.get(j);
                        if (name != null && name.equals(item.componentName))
                        {
                            AppInfo appInfo = (AppInfo) launcher.allApps.get(j);
                            folderApps.add(new AppInfo(appInfo));
                            break;
                        }
                    }
                }
                // A title whose components all failed to resolve gets no folder.
                if (folderApps.size() == 0)
                    continue;
                // Sorting by app name first means newComponents ends up in alphabetical order.
                Collections.sort(folderApps, LauncherModel.getAppNameComparator());
                outer:
                for (AppInfo app : folderApps)
                {
                    // Apps on the excluded list are skipped, matched by their short component
                    // strings. The contains check keeps each component only once.
                    for (AppInfo excluded : (ArrayList<AppInfo>) launcher.model.getExcludedApps(launcher))
                    {
                        if (app.intent.getComponent().toShortString().equals(excluded.intent.getComponent().toShortString()))
                            continue outer;
                    }
                    if (!newComponents.contains(app.intent.getComponent()))
                        newComponents.add(app.intent.getComponent());
                }
                HashMap folders = LauncherModel.folders;
                // An existing library folder for this title is reused only when the task was given
                // an app list. The filtered apps not already in it are added and no new folder is made.
                // Otherwise addCategoryFolder runs with the filtered components.
                if (hasApps && newComponents.size() > 0 && FolderInfo.getLibraryFolderId(launcher, title) != -1L)
                {
                    // LauncherModel.folders is looked up by the id that getLibraryFolderId returns
                    // for this title.
                    FolderInfo folderInfo = (FolderInfo) folders.get(FolderInfo.getLibraryFolderId(launcher, title));
                    if (folderInfo != null)
                    {
                        // newComponents.remove both tests and consumes the component, so excluded
                        // apps, which were never added to it, are skipped, and each component is
                        // added at most once. containsComponent also skips apps the folder already
                        // holds.
                        for (int i = 0; i < folderApps.size(); i++)
                        {
                            AppInfo app = folderApps.get(i);
                            if (newComponents.remove(app.intent.getComponent())
                                    && !containsComponent(folderInfo.apps, app.intent.getComponent()))
                                folderInfo.addApp(app);
                        }

                        // The existing folder was updated, so no new folder is made for this
                        // title. When folderInfo is null, control falls through and a new folder
                        // is made.
                        continue;
                    }
                }
                launcher.addCategoryFolder(title, newComponents);
            }
            // After all titles are processed, the library view is asked to reload and the
            // "is_finish_library_bind" flag is stored as true.
            AppLibraryView libraryView = launcher.appLibraryView;
            if (libraryView != null)
                libraryView.requestLoad();
            LauncherApplication application = LauncherApplication.instance;
            int[] table = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
            PreferenceHelper.getInstance(application).putBoolean(PreferenceHelper.getPrefsName(application), "is_finish_library_bind", true);
            return;
        }
        // The handler is read before the try block so the finally block can post to it.
        Handler handler = launcher.handler;
        try
        {
            Folder.pendingSingleItem = true;
            Iterator<String> iterator = categories.keySet().iterator();
            boolean screenAdded = false;
            while (iterator.hasNext())
            {
                String title = iterator.next();
                ArrayList<ComponentName> components = categories.get(title);
                ArrayList<AppInfo> folderApps = new ArrayList<>();
                // Unlike the library path, allApps is not filled here and there is no break, so
                // every allApps entry with a matching component is copied.
                for (int i = 0; i < components.size(); i++)
                {
                    ComponentName name = components.get(i);
                    for (int j = 0; j < launcher.allApps.size(); j++)
                    {
                        ItemInfo item = (AppInfo) launcher.allApps.get(j);
                        if (name != null && name.equals(item.componentName))
                        {
                            AppInfo appInfo = (AppInfo) launcher.allApps.get(j);
                            folderApps.add(new AppInfo(appInfo));
                        }
                    }
                }

                if (folderApps.size() == 0)
                    continue;
                // Snapshot of the workspace items, flattened into the apps placed directly on the
                // desktop and the apps inside desktop folders.
                ArrayList<ItemInfo> workspaceItems = new ArrayList<>((ArrayList) LauncherModel.bgData.workspaceItems);
                ArrayList<ItemInfo> allItems = new ArrayList<>();
                for (ItemInfo item : workspaceItems)
                {
                    if (item instanceof AppInfo)
                    {
                        allItems.add(item);
                        continue;
                    }
                    if (item instanceof FolderInfo)
                        allItems.addAll(((FolderInfo) item).apps);
                }

                // Every placed app's short component string is joined with a ";" after each one.
                // Later lookups append ";" so that "{com.a/.Main}" does not match inside
                // "{com.a/.MainX};".
                StringBuilder builder = new StringBuilder();
                for (ItemInfo item : allItems)
                {
                    if (item instanceof AppInfo)
                    {
                        AppInfo app = (AppInfo) item;
                        Intent intent = app.intent;
                        if (intent != null && intent.getComponent() != null)
                        {
                            builder.append(app.intent.getComponent().toShortString());
                            builder.append(";");
                        }
                    }
                }
                String placedComponents = builder.toString();
                // Shortcuts on this screen are never moved into a category folder.
                long firstScreenId = launcher.workspace.getScreenIdForPageIndex(0);
                // A positive id means a classify folder was saved earlier for this title through
                // saveClassifyInfo, so that folder is filled instead of a new one being created.
                long folderId = FolderInfo.getClassifyFolderId(launcher, title);
                if (folderId > 0L)
                {
                    FolderIcon folderIcon = launcher.workspace.getFolderIconById((int) folderId);
                    if (folderIcon != null)
                    {
                        ArrayList folderContents = folderIcon.getFolderInfo().apps;
                        // Apps whose full component string already occurs in the folder are
                        // skipped.
                        StringBuilder builder1 = new StringBuilder();
                        for (AppInfo app : (ArrayList<AppInfo>) folderContents)
                        {
                            builder1.append(app.intent.getComponent().toString());
                            builder1.append(";");
                        }
                        String inFolder = builder1.toString();
                        for (AppInfo app : folderApps)
                        {
                            if (app == null)
                                continue;
                            if (inFolder.contains(app.intent.getComponent().toString()))
                                continue;
                            boolean add;
                            // With isDebugOverlay set, an app is added only if a matching desktop
                            // shortcut was moved out of the way, or if the app is not placed
                            // anywhere. An app that sits only on the first screen or in another
                            // folder is left out. Without the flag, every missing app is added.
                            if (LauncherUtilities.isDebugOverlay)
                            {
                                boolean onDesktop = placedComponents.contains(app.intent.getComponent().toShortString() + ";");
                                add = false;
                                // move a matching desktop shortcut outside the first screen into the folder
                                for (int k = workspaceItems.size() - 1; k >= 0; k--)
                                {
                                    ItemInfo item = workspaceItems.get(k);
                                    // The scan runs from the end of the list. It skips any item
                                    // that is not an AppInfo of itemType 0 with the same intent
                                    // key, sitting directly on the desktop (container -100) and
                                    // not on the first screen. The first item that qualifies has
                                    // its view removed and its database row deleted.
                                    if (!(item instanceof AppInfo) || item.itemType != 0
                                            || (!ItemInfo.getIntentKey(((AppInfo) item).intent).equals(ItemInfo.getIntentKey(app.intent))
                                            || (item.screenId == firstScreenId || item.container != -100L)))
                                        continue;
                                    View view = launcher.workspace.getViewForItem(item);
                                    CellLayout cellLayout = launcher.getCellLayout(item.container, item.screenId);
                                    if (cellLayout != null && view != null)
                                        cellLayout.removeView(view);
                                    LauncherModel.deleteItemFromDatabase(launcher, item);
                                    add = true;
                                    break;
                                }

                                ItemInfo.getIntentKey(app.intent);
                                if (!add)
                                    add = !onDesktop;
                            } else
                            {
                                add = true;
                            }
                            if (add)
                                folderIcon.addItem(app);
                        }
                        // The existing folder was filled, so the new-folder steps below are
                        // skipped for this title.
                        continue;
                    }
                }
                // Returning here still runs the finally block, which dismisses the dialog.
                Workspace workspace = launcher.workspace;
                if (workspace == null)
                    return;
                ArrayList<CellLayout> layouts = workspace.getWorkspaceAndHotseatCellLayouts();
                // Starting at index 1, only the last layout can trigger this. When its screen id
                // lies in 0 to 1000 and it has no vacant 1x1 cell, one empty screen is appended
                // and committed. screenAdded limits this to one new screen per run, across all
                // titles.
                for (int i = 1; i < layouts.size(); i++)
                {
                    CellLayout cellLayout = layouts.get(i);
                    long screenId = workspace.getIdForScreen(cellLayout);
                    // the last page is full: append an empty page
                    if (screenId >= 0L && screenId <= 1000L && !cellLayout.findVacantCell(1, new int[2], 1)
                            && i == layouts.size() - 1 && !screenAdded)
                    {
                        workspace.addExtraEmptyScreen();
                        workspace.commitExtraEmptyScreen();
                        screenAdded = true;
                    }
                }

                // The layouts are fetched again so that a page added just above is included. The
                // folder goes into the first vacant cell of the first qualifying layout.
                ArrayList<CellLayout> layouts1 = workspace.getWorkspaceAndHotseatCellLayouts();
                for (int i = 1; i < layouts1.size(); i++)
                {
                    CellLayout cellLayout = layouts1.get(i);
                    long screenId = workspace.getIdForScreen(cellLayout);
                    if (screenId >= 0L && screenId <= 1000L)
                    {
                        int[] cell = new int[2];
                        if (cellLayout.findVacantCell(1, cell, 1))
                        {
                            int cellX = cell[0];
                            int cellY = cell[1];
                            FolderInfo folderInfo = new FolderInfo();
                            folderInfo.title = title;
                            // The folder is written to the database before folderInfo.id is read
                            // for the folder map and for the saved classify info.
                            LauncherModel.addItemToDatabase(launcher, folderInfo, -100L, screenId, cellX, cellY);
                            Launcher.folderMap.put(folderInfo.id, folderInfo);
                            FolderIcon folderIcon = FolderIcon.create(R.layout.folder_icon_desktop, launcher, cellLayout, folderInfo);
                            launcher.workspace.addInScreen(folderIcon, -100L, screenId, cellX, cellY, 1, 1, launcher.isWorkspaceLocked(), false);
                            // Recording the id lets a later run find this folder through
                            // getClassifyFolderId and fill it instead of creating another one.
                            FolderInfo.saveClassifyInfo(launcher.getApplicationContext(), title, folderInfo.id);
                            launcher.workspace.getParentCellLayoutForView(folderIcon).getShortcutsAndWidgets().measureChild(folderIcon);
                            // Counts the apps actually placed, so that an empty folder can be
                            // removed.
                            int added = 0;
                            for (Iterator<AppInfo> appIterator = folderApps.iterator(); appIterator.hasNext();)
                            {
                                AppInfo app = appIterator.next();
                                if (app == null)
                                    continue;
                                boolean add;
                                if (LauncherUtilities.isDebugOverlay)
                                {
                                    boolean onDesktop = placedComponents.contains(app.intent.getComponent().toShortString() + ";");
                                    add = false;
                                    // move a matching desktop shortcut outside the first screen into the folder
                                    for (int k = workspaceItems.size() - 1; k >= 0; k--)
                                    {
                                        ItemInfo item = workspaceItems.get(k);
                                        if (!(item instanceof AppInfo) || item.itemType != 0
                                                || !ItemInfo.getIntentKey(((AppInfo) item).intent).equals(ItemInfo.getIntentKey(app.intent))
                                                || item.container != -100L || item.screenId == firstScreenId)
                                            continue;
                                        View view = launcher.workspace.getViewForItem(item);
                                        CellLayout itemLayout = launcher.getCellLayout(item.container, item.screenId);
                                        if (itemLayout != null && view != null)
                                            itemLayout.removeView(view);
                                        LauncherModel.deleteItemFromDatabase(launcher, item);
                                        add = true;
                                        break;
                                    }

                                    ItemInfo.getIntentKey(app.intent);
                                    if (!add)
                                        add = !onDesktop;
                                } else
                                {
                                    add = true;
                                }
                                if (add)
                                {
                                    folderIcon.addItem(app);
                                    added++;
                                }
                            }

                            // When no app qualified, the new folder's view and its database row
                            // are removed, so no empty folder is left on the desktop.
                            if (added == 0)
                            {
                                View view = launcher.workspace.getViewForItem(folderInfo);
                                CellLayout folderLayout = launcher.getCellLayout(folderInfo.container, folderInfo.screenId);
                                if (folderLayout != null && view != null)
                                    folderLayout.removeView(view);
                                LauncherModel.deleteItemFromDatabase(launcher, folderInfo);
                            }
                            // Only one folder is created per title, even when several layouts have
                            // room.
                            break;
                        }
                    }
                }
            }
        }
        catch (Exception ignored)
        {
            // the progress dialog is closed below either way
        }
        finally
        {
            // Runs even after an exception or the early return, so the progress dialog is closed
            // every time this path runs. With isDebugOverlay set, a LauncherTask2 with argument 5
            // is posted as well.
            Dialog dialog = launcher.progressDialog;
            if (dialog != null && dialog.isShowing())
                launcher.progressDialog.dismiss();
            if (LauncherUtilities.isDebugOverlay)
                handler.post(new LauncherTask2(launcher, 5));
        }
    }
}

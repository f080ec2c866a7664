/*
 * Runnable whose run() picks one of several unrelated jobs by mode, with the untyped slots first
 * to fourth holding that job's arguments in a per-mode order. Mode 0 hides a click zone, stores
 * icon settings for a package and refreshes a preview adapter. Mode 1 refreshes an app list, and
 * mode 2 builds icon pack options. Mode 3 loads folder and app rows from a content provider into
 * shared launcher maps, mode 4 writes entries to a file, and any other mode cancels and
 * reschedules work. The constructor used must fill the slots in the order run() casts them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.android.customization.model.color.ColorCustomOption;
import com.android.wallpaper.util.IconAdapterBeanV2;
import com.android.wallpaper.util.IconAdapterTagLite;
import com.android.wallpaper.util.IconColorOptionBean;
import com.android.wallpaper.util.IconColorOptionBeanLite;
import com.jallevia.launcher.widget.ClockFreeStyleBean;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoaderTask implements Runnable {
    public final int mode;
    /**
     * run() casts these slots back to per-mode types, so a slot holding the wrong type fails with
     * ClassCastException only when the task runs.
     */
    public final Object first, second, third, fourth;

    /**
     * Always builds a mode 0 task, ignoring type and bean. The slots become click zone, dialog,
     * package name and adapter.
     */
    public LoaderTask(int type, PreviewAdapter adapter, WidgetRequestDialog dialog, View clickZone, ClockFreeStyleBean bean, String packageName) {
        this.mode = 0;
        this.first = clickZone;
        this.second = dialog;
        this.third = packageName;
        this.fourth = adapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                View clickZone = (View) this.first;
                WidgetRequestDialog dialog = (WidgetRequestDialog) this.second;
                String packageName = (String) this.third;
                PreviewAdapter adapter = (PreviewAdapter) this.fourth;
                clickZone.setVisibility(View.GONE);
                ArrayList options = PresetList.items;
                Context context = dialog.requireContext();
                // Settings are stored under packageName before the compose view's config key is
                // switched to it, and only then is adapter.e() called.
                IconCache.store(context, dialog.getComposeWidgetView().settings, packageName);
                dialog.getComposeWidgetView().setConfigKey(packageName);
                adapter.e();
                break;
            case 1:
                ArrayList copy = (ArrayList) this.second;
                ArrayList base = (ArrayList) this.third;
                RecyclerView recyclerView = (RecyclerView) this.fourth;
                View progressBar = (View) this.first;
                // The copy list is refilled in place from the base list, so anything holding the
                // same list object sees the new items.
                copy.clear();
                copy.addAll(base);
                // The progress view and adapter are only touched when the recycler's s flag is
                // set; otherwise only the list changes.
                if (recyclerView.s) {
                    progressBar.setVisibility(View.GONE);
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.e();
                    }
                }
                break;
            case 2:
                IconBeanParser beanParser = (IconBeanParser) this.first;
                IconAdapterBeanV2 bean = (IconAdapterBeanV2) this.second;
                Context context2 = (Context) this.third;
                MultiCallbackHolder tracker = (MultiCallbackHolder) this.fourth;
                try {
                    // Options that load go into iconList. An id whose load or preparation throws
                    // goes into failedIds and is skipped, so one bad option does not abort the
                    // whole pack.
                    ArrayList iconList = new ArrayList<>();
                    List<String> failedIds = new ArrayList<>();

                    for (IconAdapterTagLite tag : bean.getTags()) {
                        for (IconColorOptionBeanLite liteOption : tag.getColorOptions()) {
                            String optionId = liteOption.getId();
                            try {
                                IconColorOptionBean iconBean = beanParser.loadColorOption(context2, liteOption, bean.getVersion());

                                if (iconBean != null) {
                                    for (ColorCustomOption colorOption : iconBean.getIcon_colors()) {
                                        IconBeanParser.prepareOption(iconBean, colorOption);
                                        IconBeanParser.prepareColors(colorOption.getForegroundColors());
                                        IconBeanParser.prepareColors(colorOption.getBackgroundColors());

                                        // Child options are built from the colour option and its
                                        // pre_method. The option itself is removed from that list
                                        // so it is not nested under itself, and the rest are
                                        // appended after any existing children.
                                        ArrayList subColors = ColorAdapterLoader.shared.buildChildOptions(colorOption, iconBean.getPre_method());
                                        subColors.remove(colorOption);

                                        List existingChilds = colorOption.getColorOptionsChilds();
                                        if (existingChilds == null) {
                                            existingChilds = new ArrayList<>();
                                        }
                                        existingChilds.addAll(subColors);
                                        colorOption.setColorOptionsChilds(existingChilds);
                                    }
                                    iconList.add(new IconOptionBean(iconBean, tag.getName()));
                                } else {
                                    // A null load is turned into an exception so it takes the same
                                    // per-option failure path as a load that throws.
                                    throw new IllegalStateException("Sub JSON load returned null for id: " + optionId);
                                }
                            } catch (Exception e) {
                                failedIds.add(optionId);
                                AppLogger.instance.tag("IconPackManager");
                                e.getMessage();
                                AnimatorPair.warn();
                            }
                        }
                    }

                    iconList.size();

                    if (!failedIds.isEmpty()) {
                        AppLogger.instance.tag("IconPackManager");
                        failedIds.size();
                        failedIds.toString();
                        AnimatorPair.warn();
                    }

                    // The default entry is put first only when at least one option loaded, so an
                    // empty result stays empty.
                    if (!iconList.isEmpty()) iconList.add(0, new DefaultIconOption());
                    AppLogger.instance.tag("IconPackManager");
                    iconList.size();
                    AnimatorPair.info();
                    beanParser.handler.post(new ContextTask(18, tracker, iconList));

                } catch (Exception e) {
                    // Failures outside the per-option handler, such as reading the tags, are
                    // logged and reported to the tracker instead of posting a list.
                    Log.e("IconPackManager", "Error building icon pack options", e);
                    beanParser.notifyFailure(tracker);
                }
                break;
            case 3:
                LauncherModel launcherModel = (LauncherModel) this.first;
                Uri contentUri = (Uri) this.second;
                Context context3 = (Context) this.third;
                LoaderCallback callback = (LoaderCallback) this.fourth;

                // Folders are keyed by id and created on demand, and apps are attached to the
                // folder of their container, so rows can arrive in any order.
                ItemMap sOrderedFavoritesItems = new ItemMap(null);
                // Rows in container -201 and the rows inside folders of that container
                String queryStr = "container = -201 OR container IN (SELECT _id FROM " + contentUri.getLastPathSegment() + " WHERE container = -201)";

                // The cursor is closed by try-with-resources. A null cursor or any exception while
                // reading, including a missing column from getColumnIndexOrThrow, reports false to
                // the callback and ends the task.
                try (Cursor c = context3.getContentResolver().query(contentUri, null, queryStr, null, null)) {
                    if (c == null) {
                        launcherModel.dispatch(new ThemeApplyRunnable(callback, false, 1));
                        return;
                    }

                    final int idIndex = c.getColumnIndexOrThrow("_id");
                    final int intentIndex = c.getColumnIndexOrThrow("intent");
                    final int titleIndex = c.getColumnIndexOrThrow("title");
                    final int containerIndex = c.getColumnIndexOrThrow("container");
                    final int itemTypeIndex = c.getColumnIndexOrThrow("itemType");
                    final int screenIndex = c.getColumnIndexOrThrow("screen");
                    final int cellXIndex = c.getColumnIndexOrThrow("cellX");
                    final int cellYIndex = c.getColumnIndexOrThrow("cellY");
                    final int spanXIndex = c.getColumnIndexOrThrow("spanX");
                    final int spanYIndex = c.getColumnIndexOrThrow("spanY");

                    context3.getPackageManager();

                    while (c.moveToNext()) {
                        int itemType = c.getInt(itemTypeIndex);
                        long id = c.getLong(idIndex);
                        int container = c.getInt(containerIndex);

                        // Rows of itemType 2 fill in a folder's own fields; rows of type 0 or 1
                        // are treated as apps.
                        if (itemType == 2) {
                            ItemInfo folderInfo = LauncherModel.getOrCreateFolder(sOrderedFavoritesItems, id);
                            folderInfo.id = id;
                            folderInfo.title = c.getString(titleIndex);
                            folderInfo.container = container;
                            folderInfo.screenId = c.getInt(screenIndex);
                            folderInfo.cellX = c.getInt(cellXIndex);
                            folderInfo.cellY = c.getInt(cellYIndex);
                            folderInfo.spanX = c.getInt(spanXIndex);
                            folderInfo.spanY = c.getInt(spanYIndex);
                        } else if (itemType == 0 || itemType == 1) {
                            String intentDescription = c.getString(intentIndex);
                            // Rows with an empty or unparsable intent, or with no matching app,
                            // are skipped without failing the load.
                            if (TextUtils.isEmpty(intentDescription)) continue;

                            Intent intent;
                            try {
                                intent = Intent.parseUri(intentDescription, 0);
                            } catch (URISyntaxException e) {
                                continue;
                            }

                            AppInfo info = launcherModel.appInfoFromIntent(intent);
                            if (info == null) continue;

                            info.intent = intent;
                            info.itemType = itemType;
                            info.id = id;
                            info.container = container;
                            info.screenId = c.getInt(screenIndex);
                            info.cellX = c.getInt(cellXIndex);
                            info.cellY = c.getInt(cellYIndex);

                            String title = c.getString(titleIndex);
                            if (!TextUtils.isEmpty(title)) {
                                info.title = title;
                            }

                            LauncherModel.getOrCreateFolder(sOrderedFavoritesItems, info.container).addApp(info);
                        }
                    }
                } catch (Exception e) {
                    launcherModel.dispatch(new ThemeApplyRunnable(callback, false, 1));
                    return;
                }

                // Publishing happens under LauncherModel.lock, and only when the uri is
                // FavoritesUri.CONTENT_URI; any other uri reports failure without touching shared
                // state.
                synchronized (LauncherModel.lock) {
                    if (!contentUri.equals(FavoritesUri.CONTENT_URI)) {
                        launcherModel.dispatch(new ThemeApplyRunnable(callback, false, 1));
                        return;
                    }

                    synchronized (LauncherModel.loadedFolders) {
                        for (int i = 0; i < sOrderedFavoritesItems.size(); i++) {
                            FolderInfo folderInfo = (FolderInfo) sOrderedFavoritesItems.valueAt(i);
                            // Only folders in container -201 that hold at least one app are
                            // published. An id already in loadedFolders is left as it is, so a
                            // rerun does not replace a loaded folder.
                            if (folderInfo != null && folderInfo.container == -201L && !folderInfo.apps.isEmpty()) {
                                if (!LauncherModel.loadedFolders.containsKey(folderInfo.id)) {
                                    // A new folder goes into loadedFolders and both dataHolder
                                    // maps, and each of its apps goes into dataHolder.first under
                                    // its own id.
                                    LauncherModel.loadedFolders.put(folderInfo.id, folderInfo);
                                    ((ItemMap) LauncherModel.dataHolder.second).put(folderInfo.id, folderInfo);
                                    ((ItemMap) LauncherModel.dataHolder.first).put(folderInfo.id, folderInfo);
                                    Iterator it = folderInfo.apps.iterator();
                                    while (it.hasNext()) {
                                        ItemInfo si = (AppInfo) it.next();
                                        ((ItemMap) LauncherModel.dataHolder.first).put(si.id, si);
                                    }
                                }
                            }
                        }
                    }
                }

                launcherModel.dispatch(new ThemeApplyRunnable(callback, true, 1));
                break;
            case 4:
                File file = (File) this.first;
                TaskArgs bundle = (TaskArgs) this.second;
                ArrayList installedNames = (ArrayList) this.third;
                TaskCallback callback3 = (TaskCallback) this.fourth;

                Object result;
                try {
                    // The write is wrapped into a success or failure result. Only a failure calls
                    // callback3.onFailure(); success calls nothing.
                    FileUtils2.writeEntries(file, (ResponseHolder) bundle.payload, installedNames);
                    result = UnitValue.INSTANCE;
                } catch (Throwable error) {
                    result = new ResultFailure(error);
                }

                if (ResultChecks.exceptionOrNull(result) != null) {
                    callback3.onFailure();
                }
                break;
            default:
                List allEligibleWorkSpecs = (List) this.first;
                WorkRequestHolder reschedulableRequest = (WorkRequestHolder) this.second;
                ProcessConfig configuration = (ProcessConfig) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Every scheduler cancels the request's id first, and only then is the whole list
                // passed to WorkScheduler.schedule.
                for (TaskScheduler spec : (List<TaskScheduler>) allEligibleWorkSpecs) {
                    spec.cancel(reschedulableRequest.id);
                }
                WorkScheduler.schedule(configuration, workDatabase, allEligibleWorkSpecs);
                break;
        }
    }

    /**
     * Mode 1 slot order is progress view, list to refill, base list, then recycler.
     */
    public LoaderTask(View view, RecyclerView v, ArrayList appInfos, ArrayList coreAppInfo) {
        this.mode = 1;
        this.second = appInfos;
        this.third = coreAppInfo;
        this.fourth = v;
        this.first = view;
    }

    /**
     * Generic constructor for the remaining modes. Callers must pass the arguments in the slot
     * order run() casts them for that mode.
     */
    public LoaderTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}

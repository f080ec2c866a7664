/*
 * A drawer page that shows apps in one AbsListView. onPageReset first clears the list's views.
 * Only when the page's drawer tag is "APPS" does it fill a list: apps found inside ordinary
 * folders come first, then the paged view's apps. That list goes to a new AppsListAdapter, so any
 * other tag gets an empty adapter. setSelectedIcon scrolls by position in that combined list, and
 * the page always reports one child.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppsListFragment
extends AppsDrawerPage {
    public RulerView rulerView;
    public SectionLabelResolver scrollHelper;
    public Launcher launcher;
    public LayoutInflater inflater;
    public AbsListView listView;
    public AppsCustomizePagedView appsPagedView;

    /**
     * For each app inside any folder but the App library's category folders, finds the model's entry
     * with the same component. Apps with no match are left out, and an app held in two folders is
     * added twice. Cost grows with folder apps times all apps.
     */
    private ArrayList<ItemInfo> getFolderItemList() {
        ArrayList<ItemInfo> arrayList = new ArrayList<ItemInfo>();
        Iterator iterator = LauncherModel.folders.values().iterator();
        while (iterator.hasNext()) {
            FolderInfo folderInfo = (FolderInfo) iterator.next();
            // A folder is skipped when its id equals the id that FolderInfo.getLibraryFolderId
            // returns for the folder's own title.
            if (FolderInfo.getLibraryFolderId(this.launcher, String.valueOf(folderInfo.title)) == folderInfo.id) {
                continue;
            }
            for (AppInfo appInfo : folderInfo.apps) {
                Iterator iterator2 = this.launcher.model.allAppsList.data.iterator();
                while (iterator2.hasNext()) {
                    ItemInfo itemInfo = (AppInfo) iterator2.next();
                    // Components are matched with ComponentName.compareTo, and the break keeps
                    // only the first model entry for each folder app.
                    if (appInfo.intent.getComponent().compareTo(itemInfo.componentName) == 0) {
                        arrayList.add(itemInfo);
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void setSelectedIcon(int n) {
        // Position n indexes the combined list built in onPageReset, so folder apps are counted
        // before drawer apps.
        this.listView.setSelection(n);
    }

    @Override
    public final void onPageReset() {
        // With no list view there is nothing to fill, and reset would dereference it.
        if (this.listView == null) {
            return;
        }
        this.reset();
        AppsCustomizePagedView appsCustomizePagedView = this.appsPagedView;
        ArrayList arrayList = new ArrayList<>();
        ArrayList<ItemInfo> arrayList2 = new ArrayList<ItemInfo>();
        // TextUtils.equals also accepts a null tag, which simply leaves both lists empty.
        if (TextUtils.equals(this.drawerTag, "APPS")) {
            arrayList.addAll(appsCustomizePagedView.apps);
            arrayList2 = this.getFolderItemList();
        }
        ArrayList arrayList3 = new ArrayList<>();
        arrayList3.addAll(arrayList2);
        arrayList3.addAll(arrayList);
        AppsListAdapter adapter = new AppsListAdapter(this, arrayList3);
        this.listView.setAdapter(adapter);
    }

    @Override
    public final void reset() {
        this.listView.removeAllViewsInLayout();
        // Drops any layer set on the page so the cleared list is not drawn from a cached layer.
        this.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    public AbsListView getAppsListView() {
        return this.listView;
    }

    @Override
    public int getPageChildCount() {
        return 1;
    }

    public AppsListFragment(Context context, AppsCustomizePagedView appsCustomizePagedView) {
        super(context, appsCustomizePagedView);
    }
}

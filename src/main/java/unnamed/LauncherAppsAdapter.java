/*
 * Backs a grid of launcher drawer entries by presenting mainItems followed by extraItems as one
 * list. For each position it builds an app or shortcut icon, a folder icon or a blank placeholder,
 * and every interactive view routes its events to pagedView. App and shortcut views are recycled,
 * but folder icons are built anew on each call. updateItems swaps in new main items and then
 * either notifies a full refresh or, when pagedView asks for it, rebinds the visible shortcut
 * icons of attachedGrid in place.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PagedViewIcon;

import java.util.ArrayList;

/**
 * @noinspection unused
 */
public final class LauncherAppsAdapter extends BaseAdapter {
    /**
     * When set, newly created views get 30 instead of 10 extra pixels of height in getView.
     */
    public boolean compactMode;
    /**
     * Entries shown after all of mainItems; updateItems leaves this list alone.
     */
    public ArrayList extraItems;
    /**
     * Entries shown first; updateItems clears and refills this same list object.
     */
    public ArrayList mainItems;
    /**
     * Supplies rowItemCount, which decides bottom lines, and iconHeight, the base for new view
     * heights.
     */
    public DisplaySettings metrics;
    public Launcher launcher;
    /**
     * Click, long-click, touch and key listener for the views built here, and the binder for
     * shortcut icons.
     */
    public AppsCustomizePagedView pagedView;
    /**
     * Parent used when inflating app icons and creating folder icons.
     */
    public ViewGroup parentGroup;
    /**
     * Grid whose visible children updateItems rebinds in place; when it is null, that path falls
     * back to a full refresh.
     */
    public AppsGridView attachedGrid;
    public LauncherIconCache iconCache;

    @Override
    public final ItemInfo getItem(int position) {
        // Positions below mainItems.size() read mainItems and the rest read extraItems; with 5
        // main items, position 7 reads extraItems index 2. A position at or past getCount() throws
        // from ArrayList.get.
        return mainItems.size() > position ? (ItemInfo) mainItems.get(position) : (ItemInfo) extraItems.get(position - mainItems.size());
    }

    @Override
    public final int getCount() {
        return extraItems.size() + mainItems.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the items themselves, which is what hasStableIds promises.
        return getItem(position).id;
    }

    @Override
    public final int getItemViewType(int position) {
        // Item type 0 (app or shortcut) becomes view type 0, type 2 (folder) becomes 1, and any
        // other type becomes 2. These are the three kinds that getView builds and getViewTypeCount
        // reports.
        int itemType = getItem(position).itemType;
        if (itemType == 0) {
            return 0;
        }
        if (itemType != 2) {
            return 2;
        }
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        var shouldLayout = false;
        var itemInfo = getItem(position);
        var type = 0;
        if (itemInfo.itemType == 0) {
            PagedViewIcon pagedViewIcon;
            // A recycled view is reused only if it is already a PagedViewIcon; otherwise a new one
            // is inflated, wired to pagedView and marked for new layout params.
            if (convertView == null || !(convertView instanceof PagedViewIcon)) {
                pagedViewIcon = (PagedViewIcon) launcher.getLayoutInflater().inflate(R.layout.apps_customize_application, parentGroup, false);
                pagedViewIcon.setOnClickListener(pagedView);
                pagedViewIcon.setOnLongClickListener(pagedView);
                pagedViewIcon.setOnTouchListener(pagedView);
                pagedViewIcon.setOnKeyListener(pagedView);
                shouldLayout = true;
            } else {
                pagedViewIcon = (PagedViewIcon) convertView;
            }
            if (itemInfo instanceof ShortcutIconInfo) {
                pagedView.bindShortcutIcon(pagedViewIcon, (ShortcutIconInfo) itemInfo, position);
                // A shortcut gets a bottom line unless it sits in the first row of a list longer
                // than one row. With rowItemCount 4 and 6 main items, positions 0–3 get none and
                // 4–5 get one; with 3 main items, all get one.
                if (mainItems.size() > metrics.rowItemCount) {
                    if (mainItems.size() <= metrics.rowItemCount || position < metrics.rowItemCount) {
                        pagedViewIcon.setBottomLine(false);
                    } else {
                        pagedViewIcon.setBottomLine(true);
                    }
                } else {
                    pagedViewIcon.setBottomLine(true);
                }
            } else {
                // A reused view may still carry a shortcut's bottom line or corner bitmap, so both
                // are reset first. Any other type-0 item must be an AppInfo, or the cast fails.
                pagedViewIcon.setBottomLine(false);
                pagedViewIcon.setCornerBitmap(null);
                pagedViewIcon.applyItemInfo((AppInfo) itemInfo, true, pagedView);
                pagedViewIcon.setOnClickListener(pagedView);
                pagedViewIcon.setOnLongClickListener(pagedView);
            }
            itemView = pagedViewIcon;
        } else if (itemInfo.itemType == 2) {
            // Folder icons ignore convertView and are always created anew, with every app in the
            // folder added as a preview item.
            type = 1;
            var folderInfo = (FolderInfo) itemInfo;
            var folderIcon = FolderIcon.create(R.layout.folder_icon, launcher, parentGroup, folderInfo);
            folderIcon.setFolderIconNameColor(ThemePrefs.getDrawerIconLabelColor(launcher));
            folderIcon.setTextVisible(true);
            folderIcon.setOnLongClickListener(pagedView);
            folderIcon.setOnTouchListener(pagedView);
            folderIcon.setOnKeyListener(pagedView);
            shouldLayout = true;
            var it = folderInfo.apps.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AppInfo appInfo = it.next();
                folderIcon.addPreviewItem(appInfo);
            }
            itemView = folderIcon;
        } else {
            type = 2;
            // Other item types show an empty placeholder View, and their layout params are
            // reapplied even when convertView is reused.
            itemView = convertView != null ? convertView : new View(launcher);
            shouldLayout = true;
        }
        // Height is iconHeight plus 10 (30 in compact mode) plus 82 (50 with smallIconMode);
        // iconHeight 100 with neither mode gives 192. The view type is passed as the params' view
        // type.
        if (shouldLayout) {
            var cellMetrics = this.metrics;
            var defaultHeight = compactMode ? 30 : 10;
            var extraHeight = defaultHeight + (Launcher.smallIconMode ? 50 : 82);
            itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellMetrics.iconHeight + extraHeight, type));
        }
        return itemView;
    }

    @Override
    public final int getViewTypeCount() {
        return 3;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    /**
     * A null newItems changes nothing. With notifyDataSetChanged false the list is replaced
     * silently and the caller must refresh. When pagedView.updateIconsInPlace is set, visible
     * children are rebound directly instead of rebuilding the grid.
     */
    public final void updateItems(ArrayList newItems, final boolean notifyDataSetChanged) {
        ArrayList mainItems = this.mainItems;
        var cellMetrics = this.metrics;
        var pagedView = this.pagedView;
        if (newItems != null) {
            mainItems.clear();
            mainItems.addAll(newItems);
            if (notifyDataSetChanged) {
                if (pagedView.updateIconsInPlace) {
                    // Child i matches item i only while position 0 is visible. Otherwise the flag
                    // is cleared and a full refresh is notified.
                    if (attachedGrid == null || attachedGrid.getFirstVisiblePosition() != 0) {
                        pagedView.updateIconsInPlace = false;
                        notifyDataSetChanged();
                        return;
                    }
                    // Every main item is cast to ShortcutIconInfo, so this path expects a
                    // shortcut-only list; bottom lines follow the same rule as in getView.
                    for (int i = 0; i < mainItems.size(); i++) {
                        var item = (ItemInfo) mainItems.get(i);
                        var childAt = attachedGrid.getChildAt(i);
                        if (childAt != null && (childAt instanceof PagedViewIcon)) {
                            pagedView.bindShortcutIcon((PagedViewIcon) childAt, (ShortcutIconInfo) item, i);
                            if (mainItems.size() > cellMetrics.rowItemCount) {
                                if (mainItems.size() <= cellMetrics.rowItemCount || i < cellMetrics.rowItemCount) {
                                    ((PagedViewIcon) childAt).setBottomLine(false);
                                } else {
                                    ((PagedViewIcon) childAt).setBottomLine(true);
                                }
                            } else {
                                ((PagedViewIcon) childAt).setBottomLine(true);
                            }
                        } else {
                            // A missing child, or one that is not a PagedViewIcon, falls back to a
                            // full refresh, and updateIconsInPlace stays set in that case.
                            notifyDataSetChanged();
                            return;
                        }
                    }
                    // Clearing the flag after a successful pass limits in-place rebinding to one
                    // update.
                    pagedView.updateIconsInPlace = false;
                    return;
                }
                notifyDataSetChanged();
            }
        }
    }
}

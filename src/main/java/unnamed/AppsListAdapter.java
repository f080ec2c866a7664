/*
 * Supplies the list rows for items held by AppsListFragment: items of type 0 become PagedViewIcon
 * rows and items of type 2 become FolderIcon views. Both kinds are wired to the fragment's
 * appsPagedView for touch, key and long-click handling. Padding, text margin and text size are
 * read from resources once in the constructor and applied only to newly inflated icon rows. Icon
 * rows are recycled through convertView; folder views are built anew on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.model.x.launcher.R;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.PagedViewIcon;

import java.util.ArrayList;

public final class AppsListAdapter extends BaseAdapter {
    public final int paddingLeftRight;

    public final int paddingTopBottom;

    public final int textMarginLeft;

    public float textSize;

    public final AppsListFragment customizeHost;

    public final ArrayList items;

    public AppsListAdapter(AppsListFragment customizeHost, ArrayList items) {
	super();
	this.customizeHost = customizeHost;
	this.textSize = 0f;
	this.items = items;
	Resources r = customizeHost.launcher.getResources();
	this.paddingLeftRight = r.getDimensionPixelOffset(R.dimen.drawer_list_padding_left_right);
	this.paddingTopBottom = r.getDimensionPixelOffset(R.dimen.drawer_list_padding_top_bottom);
	this.textMarginLeft = r.getDimensionPixelOffset(R.dimen.drawer_list_text_margin_left);
	// The size comes from an integer resource, not a dimension, and is passed to setTextSize as it
	// is.
	this.textSize = r.getInteger(R.integer.drawer_list_text_size);
    }

    @Override
    public final int getCount() {
	return items.size();
    }

    @Override
    public final Object getItem(int position) {
	return ((ItemInfo) items.get(position));
    }

    @Override
    public final long getItemId(int position) {
	return ((ItemInfo) items.get(position)).id;
    }

    @Override
    public final int getItemViewType(int position) {
	// Item type 0 maps to view type 0, type 2 maps to 1 and any other type maps to 2; these three
	// values match getViewTypeCount, which the list uses to keep recycled views of each kind
	// apart.
	int type = ((ItemInfo) items.get(position)).itemType;
	if (type == 0) {
	    return 0;
	} else if (type == 2) {
	    return 1;
	}

	return 2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
	ItemInfo info = (ItemInfo) items.get(position);
	int type = info.itemType;
	if (type == 0) {
	    PagedViewIcon cell;

	    // A recycled view is reused only if it is a PagedViewIcon, and any other kind is replaced
	    // by a freshly inflated cell; layout settings and listeners are set only on fresh cells,
	    // since a reused cell keeps them.
	    if (convertView == null || !(convertView instanceof PagedViewIcon)) {
		cell = (PagedViewIcon) customizeHost.inflater.inflate(R.layout.apps_customize_application,
			customizeHost.listView, false);
		cell.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		cell.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
		cell.setCompoundDrawablePadding(textMarginLeft);
		cell.setTextSize(textSize);
		cell.setOnClickListener(customizeHost.appsPagedView);
		cell.setOnLongClickListener(customizeHost.appsPagedView);
		cell.setOnTouchListener(customizeHost.appsPagedView);
		cell.setOnKeyListener(customizeHost.appsPagedView);
	    } else {
		cell = (PagedViewIcon) convertView;
	    }

	    // Items of type 0 are cast to AppInfo, so they must be AppInfo instances.
	    AppInfo shortcutInfo = (AppInfo) info;

	    // Set the icon
	    cell.icon = shortcutInfo.icon;
	    cell.pagedView = customizeHost.appsPagedView;
	    cell.setCompoundDrawables(
		    cell.iconDrawable = LauncherUtilities.createScaledFastDrawable(cell.getContext(), cell.icon, 2),
		    null, null, null);
	    cell.updateCompoundPadding();

	    // the label may use two lines or one
	    int labelLines = 2;
	    if (!ThemePrefs.isDrawerLabelTwoLines(cell.getContext())) {
		labelLines = 1;
	    }
	    CharSequence title = shortcutInfo.title;
	    if (title != null) {
		// The width passed to ellipsizeText is 160 for two lines and 80 for one.
		cell.setText(cell.ellipsizeText(title.toString(), labelLines * 80, new Paint(), true));
	    } else {
		cell.setText(title);
	    }
	    cell.setTag(shortcutInfo);
	    cell.setSelected(false);
	    cell.updateBadge(shortcutInfo, false);

	    LauncherAppState app = LauncherAppState.getInstance(cell.getContext());
	    LauncherIconCache ili = app.iconCache;
	    // Cleared first so that a reused cell which showed a calendar does not keep the flag; it
	    // is set only when an icon theme is present, the component's package name contains
	    // "calendar" and the theme reports the component as a calendar.
	    cell.setIsCalendar(false);
	    if (ili != null && ili.iconTheme != null) {
		if (shortcutInfo.intent != null &&
		    shortcutInfo.intent.getComponent() != null &&
		    shortcutInfo.intent.getComponent().getPackageName().contains("calendar") &&
		    ili.iconTheme.isCalendarComponent(shortcutInfo.intent.getComponent())) {

		    cell.setIsCalendar(true);
		}
	    }

	    return cell;

	} else if (type == 2) {
	    // A new FolderIcon is inflated on every call, and convertView is ignored for folders.
	    FolderInfo folderInfo = (FolderInfo) info;
	    LauncherIconCache iconCache = customizeHost.appsPagedView.iconCache;
	    FolderIcon folder = FolderIcon.fromLayout(R.layout.folder_icon_list, customizeHost.launcher,
		    customizeHost.listView, folderInfo);
	    folder.setFolderIconNameColor(ThemePrefs.getDrawerIconLabelColor(customizeHost.launcher));
	    folder.setTextVisible(false);
	    folder.setOnLongClickListener(customizeHost.appsPagedView);
	    folder.setOnTouchListener(customizeHost.appsPagedView);
	    folder.setOnKeyListener(customizeHost.appsPagedView);
	    return folder;
	}

	// Any item type other than 0 and 2 produces no view.
	return null;
    }

    @Override
    public final int getViewTypeCount() {
	return 3;
    }

    @Override
    public final boolean hasStableIds() {
	// Stable ids mean each item's id must stay the same for that item while the list is shown.
	return true;
    }
}

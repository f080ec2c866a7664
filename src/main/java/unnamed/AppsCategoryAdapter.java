/*
 * Arranges launcher drawer items into a grouped list in which each list row holds up to a fixed
 * number of items and each group, or section, starts on a new row. addApp and addApps add items
 * under a section key, filling the last row before opening a new one, and record the row where
 * each new key begins. getView binds one row into a reused layout of icon cells and shows the
 * section title only on that section's first row. Section lookups read sectionStartPositions and
 * sectionTitles, so both must be set, sorted and aligned with each other before rows or headers
 * are drawn.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.PagedViewIcon;
import com.jallevia.launcher.list.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class AppsCategoryAdapter extends BaseAdapter implements SectionIndexer, AbsListView.OnScrollListener {
   public final AppsCustomizePagedView appsView;
   /**
    * Cell size and gap in pixels, set by the caller; every cell that getView creates or resizes
    * uses these values.
    */
   public int cellHeight;
   public int cellWidth;
   public final int columns;
   public int iconGap;
   public final Launcher launcher;
   /**
    * Must be set before getView runs, which reads titleHeight and, for some folder cells,
    * topPadding from it.
    */
   public DisplaySettings layoutMetrics;
   public int padding;
   public SectionIndexer sectionIndexer;
   public String[] sectionTitles;
   /**
    * Keys in the order their sections were first added; contains() on this list decides whether an
    * item joins an existing section.
    */
   public final ArrayList sectionKeys = new ArrayList<>();
   /**
    * Rows of the list: each entry is an ArrayList of at most columns items, and its index is the
    * adapter position.
    */
   public final ArrayList sections;
   /**
    * Row index at which each key's first row was added, one entry per key in sectionKeys.
    */
   public final ArrayList sectionStartIndexes = new ArrayList<>();
   /**
    * Ascending first-row position of each section, searched by getSectionForPosition; entry i must
    * match sectionTitles[i].
    */
   public Integer[] sectionStartPositions;
   public boolean visible = true;

   public AppsCategoryAdapter(Launcher launcher) {
      new HashMap<>();
      this.sections = new ArrayList<>();
      this.iconGap = 0;
      this.padding = 0;
      this.launcher = launcher;
      // The saved drawer column count is used only if that preference exists; otherwise rows hold
      // four items.
      this.columns = PreferenceManager.getDefaultSharedPreferences(launcher).contains(ThemePrefs.PREF_DRAWER_GRID_COLUMN_SIZE) ? ThemePrefs.getDrawerColumns(launcher) : 4;
      this.appsView = launcher.appsCustomizeContent;
      ThemePrefs.getDrawerIconScale(launcher);
      // Half the ruler view width; getView pads the cell group with half and a quarter of this
      // value and sets the title width to it.
      this.padding = launcher.getResources().getDimensionPixelSize(R.dimen.apps_customize_page_rulerview_width) / 2;
   }

   /**
    * For a known key the item goes into the last row, whichever section that row belongs to, so
    * items of one key must be added together; if that row is full, a new one-item row is opened. A
    * new key always opens a new row, whose index is recorded as the section's start.
    */
   public final void addApp(String key, AppInfo app) {
      ArrayList sections = this.sections;
      int size = sections.size();
      ArrayList keys = this.sectionKeys;
      if (size != 0 && keys.contains(key)) {
         ArrayList lastRow = (ArrayList) ListHelper.getFromEnd(1, sections);
         if (lastRow.size() < this.columns) {
            lastRow.add(app);
            return;
         }
         ArrayList row = new ArrayList<>();
         row.add(app);
         sections.add(row);
         return;
      }
      keys.add(key);
      ArrayList row = new ArrayList<>();
      row.add(app);
      sections.add(row);
      // After the add, size - 1 is the new row's index, the same value addApps records as the size
      // before adding.
      Integer start = sections.size() - 1;
      this.sectionStartIndexes.add(start);
   }

   /**
    * A null or empty list adds nothing and registers no key. For a known key each item fills the
    * last row or opens a new one, exactly as in addApp.
    */
   public final void addApps(String key, ArrayList list) {
      if (!Utilities.isEmpty(list)) {
         ArrayList sections = this.sections;
         int size = sections.size();
         ArrayList keys = this.sectionKeys;
         int i = 0;
         int columns = this.columns;
         if (size != 0 && keys.contains(key)) {
            for (; i < list.size(); i++) {
               ItemInfo item = (ItemInfo) list.get(i);
               ArrayList lastRow = (ArrayList) ListHelper.getFromEnd(1, sections);
               if (lastRow.size() < columns) {
                  lastRow.add(item);
               } else {
                  ArrayList row = new ArrayList<>();
                  row.add(item);
                  sections.add(row);
               }
            }
         } else {
            keys.add(key);
            Integer start = sections.size();
            this.sectionStartIndexes.add(start);
            // split the list into rows of at most "columns" items
            for (int rowIndex = 0; rowIndex < list.size() / columns + 1; rowIndex++) {
               ArrayList row = new ArrayList<>();
               for (int column = 0; column < columns; column++) {
                  int index = rowIndex * columns + column;
                  if (index < list.size()) {
                     row.add((ItemInfo) list.get(index));
                  }
               }
               if (row.size() > 0) {
                  sections.add(row);
               }
            }
         }
      }
   }

   /**
    * Puts the title of the section containing position into the header, makes text and background
    * transparent, and maps alpha from 0–255 to view alpha 0–1, so 128 gives about 0.5. A null or
    * empty sectionTitles leaves the text as it was.
    */
   public final void updateSectionHeader(View view, int position, int alpha) {
      TextView header = (TextView) view;
      int section = this.getSectionForPosition(position);
      String[] titles = this.sectionTitles;
      if (titles != null && titles.length != 0) {
         header.setText(titles[section].toString());
      }
      header.setBackgroundColor(Color.TRANSPARENT);
      header.setTextColor(Color.TRANSPARENT);
      header.setAlpha(alpha / 255.0F);
   }

   @Override
   public final int getCount() {
      return this.sections.size();
   }

   @Override
   public final Object getItem(int position) {
      return this.sections.get(position);
   }

   @Override
   public final long getItemId(int position) {
      return position;
   }

   /**
    * A negative or out-of-range section returns 1 instead of a start position.
    */
   @Override
   public final int getPositionForSection(int section) {
      if (section >= 0) {
         Integer[] positions = this.sectionStartPositions;
         if (section < positions.length) {
            return positions[section];
         }
      }
      return 1;
   }

   /**
    * The binary search needs sectionStartPositions sorted. An exact hit is that section's start;
    * otherwise the search returns -(ip + 1) for insertion point ip, and -index - 2 equals ip - 1,
    * the last section starting before position. Example: starts {0, 3, 7} and position 5 give -3,
    * so section 1. Positions outside the rows give -1.
    */
   @Override
   public final int getSectionForPosition(int position) {
      if (position >= 0 && position < this.sections.size()) {
         int index = Arrays.binarySearch(this.sectionStartPositions, Integer.valueOf(position));
         if (index >= 0) {
            return index;
         }
         return -index - 2;
      }
      return -1;
   }

   @Override
   public final Object[] getSections() {
      return this.sectionTitles;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      int columns = this.columns;
      Launcher launcher = this.launcher;
      View itemView;
      // A new row gets one PagedViewIcon per column with ids 1000 + column, and the lookups below
      // use those ids to find each cell.
      if (convertView == null) {
         itemView = launcher.getLayoutInflater().inflate(R.layout.category_list_item, null);
         ViewGroup childGroup = (ViewGroup) itemView.findViewById(R.id.child_group);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
         params.rightMargin = this.iconGap;
         for (int column = 0; column < columns; column++) {
            View icon = (PagedViewIcon) launcher.getLayoutInflater().inflate(R.layout.apps_customize_application, null);
            icon.setId(column + 1000);
            childGroup.addView(icon, params);
         }
      } else {
         itemView = convertView;
      }

      ViewGroup childGroup = (ViewGroup) itemView.findViewById(R.id.child_group);
      ViewGroup.LayoutParams layoutParams = childGroup.getLayoutParams();
      if (layoutParams == null) {
         layoutParams = new LinearLayout.LayoutParams(this.cellWidth, this.cellHeight);
      }
      // The height is set to cellHeight on every bind, so recycled rows also follow the current
      // cell size.
      layoutParams.height = this.cellHeight;
      childGroup.setLayoutParams(layoutParams);
      int padding = this.padding;
      childGroup.setPadding(padding / 2, 0, padding / 4, 0);
      ArrayList row = (ArrayList) this.sections.get(position);

      // Columns with an item are bound to it; columns past the end of a short last row are shown
      // blank.
      for (int column = 0; column < columns; column++) {
         int viewId = column + 1000;
         View child = childGroup.findViewById(viewId);
         int size = row.size();
         AppsCustomizePagedView appsView = this.appsView;
         if (column < size) {
            ItemInfo item = (ItemInfo) row.get(column);
            if (item instanceof AppInfo) {
               // A recycled row may hold a FolderIcon in this slot from an earlier bind; it is
               // replaced by a new app icon at the same index and id so the column order is kept.
               if (!(child instanceof PagedViewIcon)) {
                  childGroup.removeView(child);
                  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                  params.rightMargin = this.iconGap;
                  child = launcher.getLayoutInflater().inflate(R.layout.apps_customize_application, null);
                  child.setId(viewId);
                  childGroup.addView(child, column, params);
               }
               ((PagedViewIcon) child).applyItemInfo((AppInfo) item, true, appsView);
               child.setOnClickListener(appsView);
            } else {
               // Folder cells are rebuilt on every bind: the old child is removed, and a new
               // FolderIcon is inflated, labelled and given a preview of each app in the folder.
               childGroup.removeView(child);
               FolderInfo folder = (FolderInfo) item;
               ThemeSet themeSet = appsView.themeSet;
               FolderIcon folderIcon = FolderIcon.fromXml(R.layout.folder_icon, launcher, null, folder);
               child = folderIcon;
               folderIcon.setTextVisible(true);
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
               params.rightMargin = this.iconGap;
               child.setId(viewId);
               if (6 == folderIcon.itemCount) {
                  folderIcon.setPadding(0, -this.layoutMetrics.topPadding, 0, 0);
               }
               folderIcon.setFolderIconNameColor(ThemePrefs.getDrawerIconLabelColor(launcher));
               childGroup.addView(child, column, params);
               for (AppInfo tag : folder.apps) {
                  folderIcon.addPreviewItem(tag);
               }
            }
            // App and folder cells both send long clicks, touches and keys to appsView; only app
            // cells also send clicks.
            child.setOnLongClickListener(appsView);
            child.setOnTouchListener(appsView);
            child.setOnKeyListener(appsView);
         } else {
            if (!(child instanceof PagedViewIcon)) {
               childGroup.removeView(child);
               LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
               params.rightMargin = this.iconGap;
               child = launcher.getLayoutInflater().inflate(R.layout.apps_customize_application, null);
               child.setId(viewId);
               childGroup.addView(child, column, params);
            }
            // empty cells show a blank icon without listeners
            ((PagedViewIcon) child).applyItemInfo(new AppInfo(), true, appsView);
            child.setOnClickListener(null);
            child.setOnLongClickListener(null);
            child.setOnTouchListener(null);
            child.setOnKeyListener(null);
         }
      }

      TextView title = (TextView) itemView.findViewById(R.id.title);
      title.setWidth(padding);
      title.setHeight(this.layoutMetrics.titleHeight);
      // The title turns white under the light launcher theme or when the drawer background style
      // is anything other than "Light"; otherwise its color is not set here, so a recycled row
      // keeps its earlier color.
      if (Launcher.LIGHT_THEME) {
         title.setTextColor(Color.WHITE);
      } else if (!TextUtils.equals("Light", ThemePrefs.getDrawerBgColorStyle(parent.getContext()))) {
         title.setTextColor(Color.WHITE);
      }

      int section = this.getSectionForPosition(position);
      // Only a section's first row shows the title. Other rows use INVISIBLE, not GONE, so the
      // title keeps its width and the icons stay in line.
      if (this.getPositionForSection(section) == position) {
         String sectionTitle = this.sectionTitles[section].toString();
         Resources resources = launcher.getResources();
         Drawable drawable;
         // The icon is chosen by comparing the title with four installed-age strings; any other
         // title gets no icon.
         if (TextUtils.equals(sectionTitle, resources.getString(R.string.category_installed_today))) {
            drawable = resources.getDrawable(R.drawable.sort_today);
         } else if (TextUtils.equals(sectionTitle, resources.getString(R.string.category_installed_one_week))) {
            drawable = resources.getDrawable(R.drawable.sort_one_week);
         } else if (TextUtils.equals(sectionTitle, resources.getString(R.string.category_installed_one_month))) {
            drawable = resources.getDrawable(R.drawable.sort_one_month);
         } else if (TextUtils.equals(sectionTitle, resources.getString(R.string.category_installed_long_ago))) {
            drawable = resources.getDrawable(R.drawable.sort_a_month_later);
         } else {
            drawable = null;
         }

         if (drawable != null) {
            // A 100 by 100 pixel box, shifted 20 pixels down.
            drawable.setBounds(0, 20, 100, 120);
         }
         title.setText(sectionTitle);

         // Passing null when no icon matched clears an icon left on a recycled row.
         title.setCompoundDrawables(null, drawable, null, null);
         title.setVisibility(View.VISIBLE);
      } else {
         title.setVisibility(View.INVISIBLE);
      }

      // When visible is false, every title is hidden, including those on section starts.
      if (!this.visible) {
         title.setVisibility(View.INVISIBLE);
      }

      return itemView;
   }

   /**
    * The list must be a PinnedHeaderListView, or the cast fails; its pinned header is updated from
    * the first visible position on each scroll callback.
    */
   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      ((PinnedHeaderListView) view).configureHeader(firstVisibleItem);
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
   }
}

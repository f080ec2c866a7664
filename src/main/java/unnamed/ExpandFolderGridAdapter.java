/*
 * RecyclerView adapter that shows a folder's apps as an expanded grid whose geometry and mode come
 * from a FolderExpandLayout. The constructor keeps the given list and a separately sorted copy,
 * and counting and binding read only the sorted copy. The item count is a fixed number of slots
 * per expandMode, and mode 2 grows it to fit every item. Positions past the sorted items bind as
 * empty cells. When more apps remain than slots, the last slot shows a combined preview of up to
 * three icons instead of one app.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.FolderExpandLayout;

import java.util.ArrayList;
import java.util.Collections;

public final class ExpandFolderGridAdapter extends RecyclerView.Adapter {
    public final FolderExpandLayout folderLayout;
    public final ArrayList items;
    public ArrayList sortedItems;

    public ExpandFolderGridAdapter(FolderExpandLayout expandLayout, ArrayList folderAppList) {
        this.folderLayout = expandLayout;
        this.items = folderAppList;
        // The sort works on a copy, so items keeps the caller's order while sortedItems holds the
        // ColorSortComparator(3, 0) order.
        ArrayList copy = new ArrayList(folderAppList);
        this.sortedItems = copy;
        Collections.sort(copy, new ColorSortComparator(3, 0));
    }

    @Override
    public final int getItemCount() {
        int expandMode = this.folderLayout.expandMode;
        // Slot counts are 4 for mode 1, and 12 for mode 3 on the 6x2 layout or 18 otherwise. Mode
        // 2 uses the larger of the item count and rows × columns, and every other mode uses 9. For
        // example, 5 apps in a 3 × 4 mode-2 folder give 12 cells.
        if (expandMode != 1) {
            if (expandMode != 2) {
                return expandMode != 3 ? 9 : this.folderLayout.is6x2Layout ? 12 : 18;
            }

            return Math.max(this.sortedItems.size(), folderLayout.folderInfo.rows * folderLayout.folderInfo.columns);
        } else {
            return 4;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconViewHolder3 viewHolder = (IconViewHolder3) holder;
        BubbleTextView bubbleTextView = viewHolder.iconView;
        ViewGroup.LayoutParams layoutParams = bubbleTextView.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        FolderExpandLayout folderExpandLayout = this.folderLayout;
        int cellWidth = folderExpandLayout.cellWidth;

        boolean is6x2Layout = folderExpandLayout.is6x2Layout;
        LauncherIconCache iconComponents = folderExpandLayout.iconComponents;

        layoutParams.width = cellWidth;
        layoutParams.height = folderExpandLayout.cellHeight;

        // A padding cell gets the size, a click listener and no drawable. It returns before the
        // item click and long-click listeners below are set.
        if (position >= this.sortedItems.size()) {
            bubbleTextView.setOnClickListener(new ClickActionListener2(8, this));
            bubbleTextView.setCompoundDrawables(null, null, null, null);
            return;
        }

        AppInfo appInfo = (AppInfo) this.sortedItems.get(position);
        // lastSlot is the final index of the mode-3 grid: 11 of 12 cells, or 17 of 18.
        int lastSlot = is6x2Layout ? 11 : 17;

        int expandMode = folderExpandLayout.expandMode;

        // the last visible slot shows a combined preview of the remaining items when more follow
        if (((expandMode == 0 && position == 8)
                || (folderExpandLayout.expandMode == 1 && position == 3)
                || (expandMode == 3 && position == lastSlot))
                && this.sortedItems.size() > position + 1) {
            // Index 1 is filled in every case that reaches here, because the condition above
            // required a following item. Index 2 stays null when only one more item follows.
            Bitmap[] bitmaps = new Bitmap[3];
            bitmaps[0] = appInfo.getIcon(iconComponents);

            if (this.sortedItems.size() > position + 1) {
                bitmaps[1] = ((AppInfo) this.sortedItems.get(position + 1)).getIcon(iconComponents);
            }

            if (this.sortedItems.size() > position + 2) {
                bitmaps[2] = ((AppInfo) this.sortedItems.get(position + 2)).getIcon(iconComponents);
            }

            bubbleTextView.setIconWithDefaultBounds(FolderExpandLayout.createPreviewDrawable(bitmaps));
        } else {
            bubbleTextView.applyFromAppItem(appInfo, iconComponents);
        }

        // The bound width is read after the icon is applied. It sets the top padding that centres
        // the icon vertically in the cell.
        int iconWidth = bubbleTextView.getIcon().getBounds().width();

        if (folderExpandLayout.expandMode == 2) {
            // When display metrics exist, the width used is at least calendarItemTextSize. For
            // example, cellHeight 100 with width 60 gives a top padding of 20.
            if (LauncherAppState.getInstance(folderExpandLayout.getContext()).metricsHolder != null) {
                iconWidth = Math.max(iconWidth, ((DisplaySettings) LauncherAppState.getInstance(folderExpandLayout.getContext()).metricsHolder.metrics).calendarItemTextSize);
            }

            bubbleTextView.setTextVisibility(false);
            bubbleTextView.setPadding(0, (folderExpandLayout.cellHeight - iconWidth) / 2, 0, 0);
            bubbleTextView.setTextColor(folderExpandLayout.titleColor);
        } else {
            bubbleTextView.setTextVisibility(false);

            // The scale is 0.9 for mode 3 on the 6x2 layout, otherwise 0.74 with the debug overlay
            // flag or 0.8. In mode 0, on screens at least 600dp wide that AppCategorizer reports
            // as large, it is multiplied by 0.9 again, so 0.8 becomes 0.72.
            float percent = (is6x2Layout && folderExpandLayout.expandMode == 3) ? 0.9f : LauncherUtilities.isDebugOverlay ? 0.74f : 0.8f;

            float effectiveScale = percent;

            if (folderExpandLayout.expandMode == 0
                    && folderExpandLayout.getResources().getConfiguration().smallestScreenWidthDp >= 600
                    && AppCategorizer.isLargeLayout(folderExpandLayout.getContext())) {
                effectiveScale = 0.9f * percent;
            }

            bubbleTextView.scaleIcon(effectiveScale);

            // The bounds are read again after scaleIcon, and the same value pads top and bottom.
            // For example, cellHeight 100 with a 72 px icon gives 14 on each side.
            int padding = (folderExpandLayout.cellHeight - bubbleTextView.getIcon().getBounds().width()) / 2;

            bubbleTextView.setPadding(0, padding, 0, padding);

            bubbleTextView.setCompoundDrawablePadding(0);
        }

        // Each bind installs new listener objects. The click listener captures this adapter
        // position.
        bubbleTextView.setOnClickListener(new FolderAppClickListener(this, position));

        bubbleTextView.setOnLongClickListener(new LongClickHandler(0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BubbleTextView bubbleTextView = (BubbleTextView) LayoutInflater.from(this.folderLayout.getContext()).inflate(R.layout.application, parent, false);

        // bubbleHidden is set only here at creation; binding never changes it.
        bubbleTextView.bubbleHidden = true;
        IconViewHolder3 viewHolder = new IconViewHolder3(bubbleTextView);
        viewHolder.iconView = bubbleTextView;
        return viewHolder;
    }
}

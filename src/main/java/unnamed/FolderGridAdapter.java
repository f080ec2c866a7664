/*
 * Binds a folder's grid cells, whose count is spanX × spanY of the FolderSuperLayout regardless of
 * how many AppInfo entries items holds. Each bind sizes the cell from the layout, falling back to
 * the DisplaySettings in LauncherAppState's profileHolder when the layout reports zero. It then
 * shows the app icon, or a preview of up to three icons in an overflowing last cell, and pads the
 * icon vertically. Cells with no item become empty click targets.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.folder.FolderSuperLayout;

import java.util.ArrayList;

public final class FolderGridAdapter extends RecyclerView.Adapter {

    public final ArrayList items;
    public final FolderSuperLayout folderLayout;

    public FolderGridAdapter(FolderSuperLayout folderLayout) {
        this.items = new ArrayList();
        this.folderLayout = folderLayout;
    }

    @Override
    public final int getItemCount() {
        return folderLayout.getSpanX() * folderLayout.getSpanY();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ArrayList arrayList = items;
        BubbleTextView bubbleTextView = ((BubbleViewHolder) viewHolder).bubbleView;
        ViewGroup.LayoutParams layoutParams = bubbleTextView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LauncherIconCache iconCache = LauncherAppState.getInstance(folderLayout.getContext()).iconCache;
        int cellWidth = folderLayout.getCellWidth();
        int cellHeight = folderLayout.getCellHeight();
        MetricsHolder profileHolder = LauncherAppState.getInstance(folderLayout.getContext()).profileHolder;
        if (profileHolder != null) {
            DisplaySettings folderCellMetrics = (DisplaySettings) profileHolder.value;
            if (folderCellMetrics != null) {
                // A zero from the layout falls back to the stored folder metrics, one dimension at
                // a time.
                if (cellWidth == 0) {
                    cellWidth = folderCellMetrics.folderCellWidth;
                }
                if (cellHeight == 0) {
                    cellHeight = folderCellMetrics.folderCellHeight;
                }
            }
        }
        if (folderLayout.getSpanY() == 2) {
            // Two-row folders shrink each cell: with cellHeight 200 and a 100 px icon, (400 - 50)
            // / 2 gives 175.
            cellHeight = ((cellHeight * folderLayout.getSpanY()) - ((cellHeight - folderLayout.getGrid().iconSizePx) / 2)) / 2;
        }
        layoutParams.width = cellWidth;
        layoutParams.height = cellHeight;
        bubbleTextView.setOnLongClickListener(new FolderLayoutListener(folderLayout, 0));
        // Positions past the end of items get no icon and a ClickHandler2 listener instead of the
        // item click listener.
        if (arrayList.size() <= i2) {
            bubbleTextView.setOnClickListener(new ClickHandler2(6, folderLayout));
            bubbleTextView.setCompoundDrawables(null, null, null, null);
            return;
        }
        Object appInfo = arrayList.get(i2);
        appInfo.getClass();
        AppInfo appInfo2 = (AppInfo) appInfo;
        // A single icon is drawn unless three things hold: the swiper is closed, this is the last
        // cell, and items holds more apps than there are cells. In that case the cell shows a
        // preview built from this app and the next two, where present.
        if (folderLayout.getSwiperOpen() || i2 != getItemCount() - 1 || arrayList.size() <= folderLayout.getSpanX() * folderLayout.getSpanY()) {
            bubbleTextView.applyFromAppItem(appInfo2, iconCache);
        } else {
            Bitmap[] bitmapArr = new Bitmap[3];
            bitmapArr[0] = appInfo2.getIcon(iconCache);
            if (arrayList.size() > i2 + 1) {
                bitmapArr[1] = ((AppInfo) arrayList.get(i2 + 1)).getIcon(iconCache);
            }
            if (arrayList.size() > i2 + 2) {
                bitmapArr[2] = ((AppInfo) arrayList.get(i2 + 2)).getIcon(iconCache);
            }
            bubbleTextView.setIconWithDefaultBounds(FolderExpandLayout.createPreviewDrawable(bitmapArr));
            bubbleTextView.scaleIcon(1.05f);
        }
        bubbleTextView.setTextVisibility(false);
        // Equal top and bottom padding centres the icon: cellHeight 175 with a 100 px icon gives
        // 37 on each side.
        int width = ( cellHeight - bubbleTextView.getIcon().getBounds().width() ) / 2;
        bubbleTextView.setPadding(0, width, 0, width);
        if (folderLayout.getSpanY() == 2) {
            // In two-row folders the first spanX positions form the top row. Its icon is pushed
            // down (padding 2:1) and the bottom row's up (1:2), so a 75 px gap gives paddings of
            // 50/25 and 25/50.
            if (i2 < folderLayout.getSpanX()) {
                int i5 = (cellHeight - bubbleTextView.getIcon().getBounds().width() ) / 3;
                bubbleTextView.setPadding(0, i5*2, 0, i5);
            } else {
                int i6 = (cellHeight - bubbleTextView.getIcon().getBounds().width()) / 3;
                bubbleTextView.setPadding(0, i6, 0, i6*2);
            }
        }
        bubbleTextView.setCompoundDrawablePadding(0);
        bubbleTextView.setOnClickListener(new FolderItemClickListener(folderLayout, i2, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        viewGroup.getClass();
        View inflate = LayoutInflater.from(folderLayout.getContext()).inflate(R.layout.application, viewGroup, false);
        inflate.getClass();
        // The cast requires the root of R.layout.application to be a BubbleTextView; any other
        // root throws ClassCastException.
        BubbleTextView bubbleTextView = (BubbleTextView) inflate;
        bubbleTextView.setTextVisibility(false);
        bubbleTextView.bubbleHidden = true;
        BubbleViewHolder bubbleViewHolder = new BubbleViewHolder(bubbleTextView);
        bubbleViewHolder.bubbleView = bubbleTextView;
        return bubbleViewHolder;
    }
}

/*
 * Shows the app list as horizontal pages, where each RecyclerView item is one page: a GridLayout
 * of up to itemsPerPage icon cells taken from consecutive entries of items. getItemCount turns the
 * item total into a page count. onCreateViewHolder builds an empty grid sized by columns and rows.
 * onBindViewHolder reuses the grid's existing cells or inflates missing ones, fills them from the
 * page's slice of items, and hides the leftover cells. Callers must set columns, rows and
 * itemsPerPage before the adapter is bound.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.PagedViewIcon;

import java.util.ArrayList;

/** RecyclerView adapter that pages through app items in an N-column grid. */
public final class AppGridAdapter extends RecyclerView.Adapter
    {
        public final EditModePagedView clickListener;
        public final EditModePagedView iconListener;
        public final LayoutInflater inflater;
        /**
         * Raw list whose entries are cast to AppInfo when bound, so it must hold only AppInfo
         * objects.
         */
        public final ArrayList items = new ArrayList();
        /**
         * itemsPerPage is not derived from columns and rows. columns must be non-zero whenever a
         * new cell is inflated, because i % columns would throw.
         */
        public int columns, rows, itemsPerPage;

        public AppGridAdapter(Context context, EditModePagedView clickListener, EditModePagedView iconListener)
        {
            this.inflater = LayoutInflater.from(context);
            this.clickListener = clickListener;
            this.iconListener = iconListener;
        }

        @Override public final int getItemCount()
        {
            // Guards the division below; until itemsPerPage is set, no pages are shown.
            if (itemsPerPage <= 0) return 0;
            // Ceiling division keeps a partial last page, e.g. 23 items at 10 per page gives
            // ceil(2.3) = 3 pages.
            return (int) Math.ceil((float) this.items.size() / this.itemsPerPage);
        }

        @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            GridLayout grid = new GridLayout(parent.getContext());
            // Column and row counts are fixed here, so a holder keeps the counts that were in
            // effect when it was created.
            grid.setColumnCount(columns);
            grid.setRowCount(rows);
            grid.setUseDefaultMargins(false);
            grid.setClipChildren(false);
            grid.setClipToPadding(false);
            // MATCH_PARENT on both axes makes each page fill the whole RecyclerView.
            grid.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT
            ));
            return new GridLayoutHolder(grid);
        }

        @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            ViewGroup grid = ((GridLayoutHolder) holder).grid;

            final int start = position * this.itemsPerPage;
            // Clamped to the list size for the last page, e.g. page 2 with 10 per page and 23
            // items gives start 20 and end 23.
            final int end   = Math.min(start + this.itemsPerPage, this.items.size());
            final int childCount = grid.getChildCount();

            // Runs itemsPerPage times even on a short page, so every page keeps the same cell
            // count.
            for (int i = 0; i < this.itemsPerPage; i++)
            {
                final int itemIndex = start + i;
                PagedViewIcon iconView;

                if (i < childCount)
                {
                    // A recycled grid keeps its cells; cell i is assumed to contain the
                    // application_icon view.
                    iconView = grid.getChildAt(i).findViewById(R.id.application_icon);
                }
                else
                {
                    View iconContainer = this.inflater.inflate(R.layout.edit_apps_application, grid, false);
                    iconView = iconContainer.findViewById(R.id.application_icon);
                    iconView.setOnClickListener(this.clickListener);

                    // Cell position is row-major, e.g. 4 columns and i = 6 gives row 1, column 2;
                    // weight 1f spreads the cells evenly.
                    final int col = i % columns;
                    final int row = i / columns;
                    GridLayout.LayoutParams glp = new GridLayout.LayoutParams(
                        GridLayout.spec(row, 1f), GridLayout.spec(col, 1f));
                    glp.setGravity(Gravity.FILL);
                    grid.addView(iconContainer, glp);
                }

                if (itemIndex < end)
                {
                    iconView.applyItemInfo((AppInfo) this.items.get(itemIndex), false, this.iconListener::iconPressed);
                    iconView.setTextColor(ThemePrefs.getDesktopIconLabelColor(inflater.getContext()));
                    iconView.setVisibility(View.VISIBLE);
                }
                else
                {
                    // INVISIBLE rather than GONE keeps the empty cell's space, so the icons on a
                    // short last page stay in their grid positions.
                    iconView.setVisibility(View.INVISIBLE);
                }
            }

            // Removes surplus cells when a recycled grid was built for a larger itemsPerPage.
            while (grid.getChildCount() > this.itemsPerPage)
                grid.removeViewAt(grid.getChildCount() - 1);
        }
    }

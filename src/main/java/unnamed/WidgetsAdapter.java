/*
 * Adapter that shows widgets grouped by section. b reports one item per section key, and d gives
 * position 0 the grid type and every other position the list type. k inflates the matching holder,
 * and i fills that holder's container with WidgetCell views for the section's widgets, inflating
 * missing children and hiding surplus ones so holders can be reused. o releases every cell in a
 * holder, and getRowHeight predicts a row's height from the same column rules. sectionData must be
 * set before i runs; while it is null, the adapter reports no items.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.model.x.launcher.R;
import com.jallevia.launcher.widget.WidgetCell;
import com.jallevia.launcher.widget.WidgetsContainerView;

import java.util.List;

public final class WidgetsAdapter extends androidx.recyclerview.widget.g {
    /**
     * 5 in landscape and 2 otherwise, fixed at construction; it drives row counts, grid indexing
     * and the per-cell size split.
     */
    public final int columnCount;
    public final WidgetsContainerView clickListener;
    /**
     * Total width shared by grid cells; 0 leaves cells at their own size, and any other value
     * gives each grid cell preferredCellSize / columnCount.
     */
    public int preferredCellSize;
    public final WidgetsContainerView longClickListener;
    public final int rowDividerHeight;
    public final int sectionHeight;
    public final int sectionIndent;
    /**
     * Null until assigned; b then reports 0 items and getRowHeight treats every section as empty,
     * but i requires it to be set.
     */
    public WidgetSectionData sectionData;

    public final LayoutInflater inflater;
    public final LazyHolder iconHolder;
    /**
     * Overwritten by each cell inflated for a list row in i and read by getRowHeight for list
     * rows; it is 0 before any such cell exists.
     */
    public int cellSize;

    public WidgetsAdapter(WidgetsContainerView clickListener,
                          WidgetsContainerView longClickListener, Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
        // Cells load their icons through the holder taken from LauncherAppState.
        LauncherAppState app = LauncherAppState.getInstance(context);
        this.iconHolder = app.lazyHolder;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Dimensions and the column count are read once into final fields, so a later
        // configuration change does not update them.
        sectionIndent = context.getResources()
                .getDimensionPixelSize(R.dimen.widget_section_indent);
        rowDividerHeight = context.getResources()
                .getDimensionPixelOffset(R.dimen.widget_row_divider);
        sectionHeight = context.getResources()
                .getDimensionPixelOffset(R.dimen.widget_section_height);
        columnCount = context.getResources()
                .getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE ? 5 : 2;
    }

    @Override
    public final int b() {
        if (this.sectionData == null) {
            return 0;
        }
        return this.sectionData.sectionKeys.size();
    }

    /**
     * The argument is treated as a section index: index 0 is measured as a grid and any other
     * index as a list row.
     */
    public final int getRowHeight(int type) {
        int totalRows = 0;
        switch (d(type)) {
            case 0:
                int rowHeight = sectionHeight;
                int numItems = 0;
                if (sectionData != null) {
                    int section = type;
                    int sectionCount = sectionData.sectionKeys.size();
                    if (section >= 0 && section < sectionCount) {
                        WidgetSectionData secData = sectionData;
                        List widgets = secData.itemsBySection.get(
                                sectionData.sectionKeys.get(section));
                        numItems = widgets.size();
                    }
                }

                // Ceiling division: for example, 7 widgets in 2 columns give 3 full rows plus 1
                // partial row, so rows is 4.
                int rows = numItems / columnCount;
                if ((numItems % columnCount) != 0) {
                    rows++;
                }
                totalRows = rows;
                int cellHeight = StringUtils2.computeTotal(preferredCellSize,
                        columnCount, rows, rowHeight);
                // Dividers sit only between rows, so 4 rows add 3 divider heights; the max keeps 0
                // rows from subtracting one.
                return cellHeight + Math.max(0, totalRows - 1) * rowDividerHeight;
            case 1:
                // A list row is a section header height plus the last measured cell size.
                return sectionHeight + cellSize;
            default:
                return 0;
        }
    }

    @Override
    public final long c(int type) {
        return type;
    }

    @Override
    public final int d(int type) {
        // Only position 0 is a grid; k and getRowHeight rely on this 0/1 split.
        if (type == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void i(androidx.recyclerview.widget.o viewHolder, int type) {
        WidgetSectionData section = sectionData;
        // The position selects the section key, and that key must have a widget list in
        // itemsBySection.
        List widgets = section.itemsBySection.get(sectionData.sectionKeys.get(type));
        if (viewHolder instanceof WidgetListRowHolder) {
            WidgetListRowHolder rowHolder = (WidgetListRowHolder) viewHolder;
            ViewGroup listRow = rowHolder.container;
            int requiredChildren = widgets.size();
            int childCount = listRow.getChildCount();

            // Children are never removed: surplus ones are hidden, so a holder reused for a
            // shorter section keeps its extra views for later.
            int diff = requiredChildren - childCount;
            if (diff > 0) {
                int added = 0;

                while (true) {
                    if (added >= diff) {
                        break;
                    }

                    WidgetCell cell = (WidgetCell) inflater.inflate(R.layout.widget_cell,
                            listRow, false);
                    cell.setOnClickListener(clickListener);
                    cell.setOnLongClickListener(longClickListener);
                    android.view.ViewGroup.LayoutParams params = cell.getLayoutParams();
                    // Each new cell is made square at its icon size before it is added.
                    params.width = params.height = cell.iconSize;
                    cell.setLayoutParams(params);
                    listRow.addView(cell);
                    // Each added cell overwrites cellSize, so getRowHeight uses the size of the
                    // last inflated cell.
                    cellSize = cell.getCellSize();
                    ++added;
                }
            } else if (diff < 0) {
                // For example, 3 widgets in a row that has 5 children hide children 3 and 4.
                for (int index = widgets.size();
                     index < listRow.getChildCount(); ++index) {
                    View child = listRow.getChildAt(index);
                    child.setVisibility(View.GONE);
                }
            }

            RowCallback callback = ((WidgetListRowHolder) viewHolder).callback;

            WidgetSectionData data = sectionData;
            // Section info is bound before the cells, using the same position.
            callback.bind(data.getSectionInfo(type));

            for (int index = 0; index < widgets.size(); ++index) {
                WidgetCell cell = (WidgetCell) listRow.getChildAt(index);
                cell.bind((WidgetItem) widgets.get(index), iconHolder);
                cell.refresh();
                // Visibility is reset because an earlier, shorter binding may have hidden this
                // child.
                cell.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewHolder instanceof WidgetGridRowHolder) {
                WidgetGridRowHolder gridHolder = (WidgetGridRowHolder) viewHolder;
                ViewGroup grid = gridHolder.container;
                int childCount = grid.getChildCount();
                // cells alternate with vertical dividers inside a row
                int cellsPerRow = columnCount + (columnCount - 1);
                // The same ceiling division as getRowHeight: 5 widgets in 2 columns give 3 rows.
                int rowCount = (widgets.size() / columnCount + (widgets.size() % columnCount == 0 ? 0 : 1));
                // rows alternate with horizontal dividers
                int requiredChildren = rowCount + Math.max(0, rowCount - 1);
                if (requiredChildren > childCount) {
                    rows:
                    for (int index = childCount; index < requiredChildren; ++index) {
                        // Using the parity of the absolute index keeps the row/divider alternation
                        // when the grid grows, as long as the existing children already follow
                        // that pattern.
                        if ((index & 1) == 1) {
                            inflater.inflate(R.layout.widget_list_horizontal_divider, grid);
                            continue;
                        }

                        // Rows are inflated without a parent and added to the grid only after all
                        // their cells and dividers are in place.
                        ViewGroup row = (ViewGroup) inflater.inflate(R.layout.widgets_grid_row_item, (ViewGroup) null);
                        int column = 0;

                        while (true) {
                            // A full row holds columnCount cells with columnCount − 1 dividers
                            // between them; for example, 5 columns give 9 children.
                            if (column >= cellsPerRow) {
                                grid.addView(row);
                                continue rows;
                            }

                            if ((column & 1) == 1) {
                                inflater.inflate(R.layout.widget_list_divider, row);
                            } else {
                                WidgetCell cell = (WidgetCell) inflater.inflate(R.layout.widget_cell,
                                        row, false);
                                if (preferredCellSize > 0) {
                                    // Splits the preferred width evenly; for example, 1000 over 5
                                    // columns gives 200 per cell.
                                    cell.setCellSize(preferredCellSize / columnCount);
                                }

                                cell.setOnClickListener(clickListener);
                                cell.setOnLongClickListener(longClickListener);
                                android.view.ViewGroup.LayoutParams params = cell.getLayoutParams();
                                if (params != null) {
                                    params.width = params.height = cell.iconSize;
                                    cell.setLayoutParams(params);
                                }

                                row.addView(cell);
                            }

                            ++column;
                        }
                    }
                } else if (requiredChildren < childCount) {
                    // As with list rows, surplus rows and dividers are hidden, not removed.
                    for (int index = requiredChildren; index < childCount; ++index) {
                        View child = grid.getChildAt(index);
                        child.setVisibility(View.GONE);
                    }
                }

                RowCallback callback = gridHolder.callback;
                WidgetSectionData data = sectionData;
                callback.bind(data.getSectionInfo(type));

                for (int index = 0; index < widgets.size(); ++index) {
                    // The row index is doubled because dividers fill the odd child slots; for
                    // example, with 5 columns, widget 7 lands in child 2 at cell slot 4.
                    int rowIndex = index / columnCount * 2;
                    ViewGroup row = (ViewGroup) grid.getChildAt(rowIndex);
                    row.setVisibility(View.VISIBLE);
                    int cellIndex = index % columnCount * 2;
                    WidgetCell cell = (WidgetCell) row.getChildAt(cellIndex);
                    cell.setVisibility(View.VISIBLE);
                    cell.bind((WidgetItem) widgets.get(index), iconHolder);
                    cell.refresh();
                    // The divider to the left of a cell is shown for every cell past the first
                    // column.
                    if (cellIndex - 1 > 0) {
                        View divider = row.getChildAt(cellIndex - 1);
                        divider.setVisibility(View.VISIBLE);
                    }

                    // Likewise, the divider above a row is shown for every row after the first.
                    if (rowIndex - 1 > 0) {
                        View divider = grid.getChildAt(rowIndex - 1);
                        divider.setVisibility(View.VISIBLE);
                    }

                    if (index == widgets.size() - 1) {
                        // After the last widget, the rest of its row is made INVISIBLE rather than
                        // GONE, so the hidden slots keep their space and the used cells stay in
                        // their columns; for example, the seventh of seven widgets in 5 columns
                        // sits at slot 2, and slots 3 to 8 are hidden.
                        for (int rest = cellIndex + 1; rest < row.getChildCount(); ++rest) {
                            View child = row.getChildAt(rest);
                            child.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        }

    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup container, int itemType) {
        ViewGroup parent;
        androidx.recyclerview.widget.o holder;
        // Type 0 builds a grid holder and every other type a list-row holder, matching d.
        if (itemType != 0) {
            parent = (ViewGroup) inflater.inflate(R.layout.widgets_list_row_view,
                    container, false);
            holder = new WidgetListRowHolder(parent);
        } else {
            parent = (ViewGroup) inflater.inflate(R.layout.widgets_grid_row_view,
                    container, false);
            holder = new WidgetGridRowHolder(parent);
        }

        LinearLayout cellList = parent.findViewById(R.id.widgets_cell_list);
        if (LauncherUtilities.isBlurEnabled) {
            // The relative form swaps start and end in right-to-left layouts, while the plain form
            // always pads left and right.
            cellList.setPaddingRelative(this.sectionIndent, 0, 1, 0);
        } else {
            cellList.setPadding(this.sectionIndent, 0, 1, 0);
        }

        return holder;
    }

    @Override
    public final void o(androidx.recyclerview.widget.o holder) {
        // List rows hold only cells, so every child is released.
        if (holder instanceof WidgetListRowHolder) {
            ViewGroup listRow = ((WidgetListRowHolder) holder).container;
            int childCount = listRow.getChildCount();

            for (int index = 0; index < childCount; ++index) {
                ((WidgetCell) listRow.getChildAt(index)).release();
            }
        } else {
            if (holder instanceof WidgetGridRowHolder) {
                ViewGroup grid = ((WidgetGridRowHolder) holder).container;
                int childCount = grid.getChildCount();

                // Only even children are rows, and within a row only even slots hold cells, so
                // dividers are skipped; rows hidden as surplus are released too.
                for (int rowIndex = 0; rowIndex < childCount; rowIndex += 2) {
                    ViewGroup row = (ViewGroup) grid.getChildAt(rowIndex);

                    for (int column = 0; column < columnCount; ++column) {
                        ((WidgetCell) row.getChildAt(column * 2)).release();
                    }
                }
            }

        }

    }
}

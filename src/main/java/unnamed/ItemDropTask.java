/*
 * Finishes a launcher item drop on the workspace at a given container and screen, branching on
 * item.itemType. Type 1 sends a create-shortcut request for the item's component. Type 4 hands a
 * pending app widget to the launcher. Type 5 either forwards an existing WidgetItemInfo or builds
 * one and dispatches on the source widget id to a launcher action, a style screen or a custom
 * widget. Type 7 places a WidgetItemInfo straight into a cell layout and the database. Spans come
 * from dropInfo, and the target cell is read from workspace.mTargetCell when run executes, not
 * when the task is built.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.midelor.freestyle.FreeStyleSelectStyleActivity;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.rahmen.SelectRahmenActivity;
import com.jallevia.widget.search.SelectSearchStyleActivity;

public final class ItemDropTask implements Runnable {
    public final ComponentInfoItem item;
    public final ItemInfo dropInfo;
    /**
     * container and screenId are the drop destination. Depending on the branch they go into the
     * launcher's pending add info or straight into the add calls.
     */
    public final long container;
    public final long screenId;
    public final Workspace workspace;

    public ItemDropTask(Workspace workspace, ComponentInfoItem item, ItemInfo dropInfo, long container, long screenId) {
        this.item = item;
        this.dropInfo = dropInfo;
        this.container = container;
        this.screenId = screenId;
        this.workspace = workspace;
    }

    @Override
    public final void run() {
        ItemInfo dropInfo = this.dropInfo;
        Workspace workspace = this.workspace;
        ComponentInfoItem item = this.item;
        int itemType = item.itemType;
        // Type 1 skips this block and is handled at the end of run. Every other type returns from
        // inside it.
        if (itemType != 1) {
            if (itemType != 7) {
                if (itemType == 4) {
                    // The drop span is passed as {spanX, spanY} together with the workspace's
                    // current target cell.
                    int[] span = {dropInfo.spanX, dropInfo.spanY};
                    workspace.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo) item, this.container, this.screenId, workspace.mTargetCell, span);
                    return;
                }
                if (itemType != 5) {
                    // Any type other than 1, 4, 5 or 7 is only logged, and nothing is added.
                    Logger3.logValue(item.itemType, "Unknown item type: ");
                    return;
                }
                // A type-5 item that is already a WidgetItemInfo is passed on as is. Anything else
                // is cast to PendingAddWidgetInfo outside the try below, so a failed cast is not caught
                // here.
                if (item instanceof WidgetItemInfo) {
                    int[] span = {dropInfo.spanX, dropInfo.spanY};
                    workspace.mLauncher.addWidgetFromDrop((WidgetItemInfo) item, this.container, this.screenId, workspace.mTargetCell, span);
                    return;
                }
                AppWidgetItem sourceItem = ((PendingAddWidgetInfo) item).sourceItem;
                // The new type-5 info takes the drop's spans and minimum spans, so every branch
                // below that stores it carries the drop size.
                WidgetItemInfo widgetInfo = new WidgetItemInfo();
                widgetInfo.itemType = 5;
                widgetInfo.widgetItem = sourceItem;
                int initialX = sourceItem.initialX;
                // prepare runs before the id checks, so it also runs for ids that turn out to be
                // launcher actions.
                CustomWidgets.prepare(sourceItem);
                widgetInfo.itemType = 5;
                widgetInfo.spanX = dropInfo.spanX;
                widgetInfo.spanY = dropInfo.spanY;
                widgetInfo.minSpanX = dropInfo.minSpanX;
                widgetInfo.minSpanY = dropInfo.minSpanY;
                // Any exception from the id dispatch is printed, and the drop ends without adding
                // anything.
                try {
                    AppWidgetItem widgetItem = ((PendingAddWidgetInfo) item).sourceItem;
                    int widgetType = widgetItem.appWidgetId;
                    // Negative ids are launcher actions, the others built-in widgets.
                    if (widgetType == -1000) {
                        // For the action ids, nothing is placed and widgetInfo is discarded.
                        workspace.mLauncher.showAllApps(true);
                        return;
                    }
                    if (widgetType == -1001) {
                        workspace.mLauncher.showSettings();
                        return;
                    }
                    if (widgetType == -1002) {
                        Launcher launcher = workspace.mLauncher;
                        LauncherHelper.addShortcutToCurrentPage(launcher, launcher.getWorkspace());
                        return;
                    } else if (widgetType == 8087) {
                        // For ids 8087, 8091, 8090 and 8081, the info is parked in
                        // mPendingWidgetInfo before the cell search. It stays there even when
                        // findDropCell fails and no screen opens.
                        workspace.mPendingWidgetInfo = widgetInfo;
                        // findDropCell receives the drop's spans and minimum spans, and only a
                        // true result opens the style screen.
                        if (Workspace.findDropCell(workspace, dropInfo.spanX, dropInfo.spanY, dropInfo.minSpanX, dropInfo.minSpanY)) {
                            // Takes a fresh id from LauncherAppState.widgetIds, and the cast
                            // narrows the long to int.
                            SelectRahmenActivity.start(workspace.mLauncher, (int) LauncherAppState.widgetIds.nextId(), true, true);
                            return;
                        }
                        return;
                    } else {
                        if (widgetType == 8091) {
                            workspace.mPendingWidgetInfo = widgetInfo;
                            if (Workspace.findDropCell(workspace, dropInfo.spanX, dropInfo.spanY, dropInfo.minSpanX, dropInfo.minSpanY)) {
                                // The free-style screen also receives 48 dp converted by
                                // UiUtils.dpToPx with the current display metrics.
                                int dpSize = UiUtils.dpToPx(48.0f, workspace.getResources().getDisplayMetrics());
                                FreeStyleSelectStyleActivity.start(workspace.mLauncher, (int) LauncherAppState.widgetIds.nextId(), dpSize);
                                return;
                            }
                            return;
                        }
                        if (widgetType == 8090) {
                            workspace.mPendingWidgetInfo = widgetInfo;
                            if (Workspace.findDropCell(workspace, dropInfo.spanX, dropInfo.spanY, dropInfo.minSpanX, dropInfo.minSpanY)) {
                                // The clock screen gets the fixed value 101 where the other
                                // screens get a fresh id.
                                ClockSettingActivity.start(workspace.mLauncher, 101, true, true);
                                return;
                            }
                            return;
                        }
                        if (widgetType == 8081) {
                            workspace.mPendingWidgetInfo = widgetInfo;
                            if (Workspace.findDropCell(workspace, dropInfo.spanX, dropInfo.spanY, dropInfo.minSpanX, dropInfo.minSpanY)) {
                                // The style screen takes a fresh widget id and is_drop_widget,
                                // saves the picked style under that id and then requests the
                                // search widget by broadcast.
                                Intent intent = new Intent(workspace.mLauncher, SelectSearchStyleActivity.class);
                                intent.putExtra("appWidgetId", (int) LauncherAppState.widgetIds.nextId());
                                int style = SearchWidgetView.DEFAULT_STYLE;
                                intent.putExtra("is_drop_widget", true);
                                workspace.mLauncher.startActivity(intent);
                                return;
                            }
                            return;
                        }
                        // Any other id is added as a custom widget at mTargetCell right away, with
                        // no findDropCell check.
                        Workspace.addCustomWidget(workspace, widgetItem, widgetInfo, workspace.mTargetCell);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else if (item instanceof WidgetItemInfo) {
                int[] span = {dropInfo.spanX, dropInfo.spanY};
                Launcher launcher = workspace.mLauncher;
                WidgetItemInfo widgetInfo = (WidgetItemInfo) item;
                int[] targetCell = workspace.mTargetCell;
                // resetAddInfo runs before mPendingAddInfo is filled, and again after a successful
                // placement further down.
                launcher.resetAddInfo();
                ItemInfo pendingInfo = launcher.mPendingAddInfo;
                widgetInfo.container = this.container;
                pendingInfo.container = this.container;
                widgetInfo.screenId = this.screenId;
                pendingInfo.screenId = this.screenId;
                pendingInfo.minSpanX = widgetInfo.minSpanX;
                pendingInfo.minSpanY = widgetInfo.minSpanY;
                // With no target cell, cellX and cellY keep whatever resetAddInfo left, and that
                // decides between the given cell and a search below.
                if (targetCell != null) {
                    pendingInfo.cellX = targetCell[0];
                    pendingInfo.cellY = targetCell[1];
                }
                pendingInfo.spanX = span[0];
                pendingInfo.spanY = span[1];
                CellLayout layout = launcher.getCellLayout(this.container, this.screenId);
                // If no cell layout exists for this container and screen, nothing is placed and no
                // message is shown.
                if (layout != null) {
                    int[] minSpan = {widgetInfo.minSpanX, widgetInfo.minSpanY};
                    int[] spanXY = {widgetInfo.spanX, widgetInfo.spanY};
                    // Spans are capped at the grid size, so a widget 6 wide on a 4-column grid
                    // gets 4. The cap only survives when a cell has to be searched for.
                    DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.instanceHolder.value.gridHolder.value;
                    spanXY[0] = (int) Math.min(spanXY[0], cellMetrics.numColumns);
                    spanXY[1] = (int) Math.min(spanXY[1], cellMetrics.numRows);
                    // A non-negative pending cell is used as is, and the pending span from the
                    // drop replaces the capped span.
                    boolean found = pendingInfo.cellX >= 0 && pendingInfo.cellY >= 0;
                    int[] cell = launcher.mTmpAddItemCellCoordinates;
                    if (found) {
                        cell[0] = pendingInfo.cellX;
                        cell[1] = pendingInfo.cellY;
                        spanXY[0] = pendingInfo.spanX;
                        spanXY[1] = pendingInfo.spanY;
                    } else {
                        // The search uses only the minimum span, with arguments in the order
                        // minSpanX, cell, minSpanY. The coordinates used below are read back from
                        // cell.
                        found = layout.findCellForSpan(minSpan[0], cell, minSpan[1]);
                    }
                    if (!found) {
                        // With no cell, the out-of-space message is shown, with a flag for whether
                        // the layout is the hotseat, and nothing is stored.
                        launcher.showOutOfSpaceMessage(launcher.isHotseatLayout(layout));
                        return;
                    }
                    AppWidgetItem widgetItem = widgetInfo.widgetItem;
                    // The widget item takes the final spans and the pending minimum spans before
                    // it is written to the database at the chosen cell and bound.
                    widgetItem.spanX = spanXY[0];
                    widgetItem.spanY = spanXY[1];
                    widgetItem.minSpanX = pendingInfo.minSpanX;
                    widgetItem.minSpanY = pendingInfo.minSpanY;
                    LauncherModel.addItemToDatabase(launcher, widgetItem, this.container, this.screenId, cell[0], cell[1]);
                    launcher.bindWidgetItem(widgetItem);
                    launcher.resetAddInfo();
                    // Leaving spring-loaded drag mode comes last, after the item is stored and
                    // bound.
                    launcher.exitSpringLoadedDragModeDelayed(true, false);
                }
            }
            return;
        }
        // Type 1 records the destination and target cell in mPendingAddInfo, then passes a
        // CREATE_SHORTCUT intent for the item's component to processShortcutFromDrop. No span is
        // recorded for this type.
        Launcher launcher = workspace.mLauncher;
        ComponentName componentName = item.componentName;
        int[] targetCell = workspace.mTargetCell;
        launcher.resetAddInfo();
        ItemInfo pendingInfo = launcher.mPendingAddInfo;
        pendingInfo.container = this.container;
        pendingInfo.screenId = this.screenId;
        if (targetCell != null) {
            pendingInfo.cellX = targetCell[0];
            pendingInfo.cellY = targetCell[1];
        }
        Intent intent = new Intent("android.intent.action.CREATE_SHORTCUT");
        intent.setComponent(componentName);
        launcher.processShortcutFromDrop(intent);
    }
}

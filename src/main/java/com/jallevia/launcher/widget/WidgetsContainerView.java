/*
 * Builds a vertical RecyclerView backed by a WidgetsAdapter that gets this view as both its click
 * and its long-click listener, and turns a chosen WidgetItem into a home-screen item. Section data
 * is handed to the adapter, and the adapter's e method is called after each change. A tap either
 * forwards the item to the flip select listener or shows a hint. A long press builds the item info
 * for the widget, looks for a free drop cell on the workspace and runs an ItemDropTask there.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;

import unnamed.ComponentInfoItem;
import unnamed.ItemDropTask;
import unnamed.SelectListener;
import unnamed.WidgetItem;
import unnamed.WidgetItemInfo;
import unnamed.PendingAddWidgetInfo;
import unnamed.WidgetSectionData;
import unnamed.WidgetsAdapter;

/**
 * The widget list: one section per app with the widgets it offers. A long press on a widget puts
 * it on the first free space of the home screen.
 */
public class WidgetsContainerView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    public final Launcher launcher;
    public final RecyclerView recyclerView;
    public final WidgetsAdapter l;
    public SelectListener flipWidgetSelect;

    public WidgetsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = Launcher.getLauncher(context);
        // The adapter receives this view twice, once in each listener role, so rows report taps
        // and long presses back here.
        l = new WidgetsAdapter(this, this, context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(l);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return recyclerView;
    }

    public View getRevealView() {
        return this;
    }

    public void bindSection(WidgetSectionData section) {
        l.sectionData = section;
        l.e();
    }

    public void setFlipWidgetSelect(SelectListener listener) {
        flipWidgetSelect = listener;
    }

    public void updateSections(WidgetSectionData sections) {
        bindSection(sections);
    }

    public void refresh() {
        l.e();
    }

    @Override
    public void onClick(View v) {
        // Rows are identified by their WidgetItem tag; any other tag falls through to the hint
        // toast.
        if (flipWidgetSelect != null && v.getTag() instanceof WidgetItem) {
            flipWidgetSelect.select((WidgetItem) v.getTag());
            return;
        }
        Toast.makeText(getContext(), R.string.long_press_widget_to_add, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves the long press unconsumed when the tag isn't a widget, there is
        // no launcher, or the workspace is locked.
        if (!(v.getTag() instanceof WidgetItem) || launcher == null || launcher.isWorkspaceLocked()) {
            return false;
        }
        return addWidget((WidgetItem) v.getTag());
    }

    public boolean addWidget(WidgetItem item) {
        ComponentInfoItem info;
        // A raw info wins over provider info. Custom widgets get an item info built by hand from
        // the registry's entry and the provider's spans, plain providers get a pending add info,
        // and an item with neither is refused.
        if (item.rawInfo != null) {
            info = new PendingAddWidgetInfo(launcher, item.rawInfo);
        } else if (item.providerInfo != null && item.providerInfo.isCustomWidget) {
            WidgetItemInfo customInfo = new WidgetItemInfo();
            customInfo.itemType = 7;
            customInfo.componentName = item.providerInfo.provider;
            customInfo.widgetItem = CustomWidgetRegistry.getInstance().getWidget(item.providerInfo.provider).getInfo();
            customInfo.spanX = item.providerInfo.spanX;
            customInfo.spanY = item.providerInfo.spanY;
            customInfo.minSpanX = item.providerInfo.minSpanX;
            customInfo.minSpanY = item.providerInfo.minSpanY;
            info = customInfo;
        } else if (item.providerInfo != null) {
            info = new PendingAddWidgetInfo(launcher, item.providerInfo);
        } else {
            return false;
        }
        Workspace workspace = launcher.workspace;
        // When no cell fits spanX by spanY, the out-of-space message is shown but true is still
        // returned, so the long press counts as handled.
        if (workspace.findDropCell(info.spanX, info.spanY, workspace.mTargetCell) == null) {
            launcher.showOutOfSpaceMessage(false);
            return true;
        }
        // When the free cell is on the extra empty screen, that screen is committed and its new id
        // stored, and a fresh extra empty screen is added, all before the drop uses the id.
        if (workspace.lastFoundScreenId == Workspace.EXTRA_EMPTY_SCREEN_ID) {
            workspace.lastFoundScreenId = workspace.commitExtraEmptyScreen();
            workspace.addExtraEmptyScreen();
        }
        launcher.showWorkspace();
        // The task is run directly on this thread, not posted.
        new ItemDropTask(workspace, info, info, -100L, workspace.lastFoundScreenId).run();
        return true;
    }
}

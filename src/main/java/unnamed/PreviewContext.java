/*
 * Wraps a context to build an offscreen workspace for a preview: one CellLayout per screen id in
 * LauncherModel.BG_DATA, all stacked in a root frame, with views placed onto them by addToPreview.
 * The static helpers force a view tree to re-measure and lay out at a fixed pixel size.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.InsettableFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreviewContext extends ContextWrapper {
    public final Context appContext;
    public final LayoutInflater inflater;
    public final DisplaySettings metrics;
    public final InsettableFrameLayout rootFrame;
    public final HashMap cellLayouts = new HashMap();

    public PreviewContext(Context base, Object gridConfig) {
        super(base);
        this.appContext = base.getApplicationContext();
        // Built from this wrapper, so inflated views carry the preview context.
        this.inflater = LayoutInflater.from(this);
        this.metrics = (DisplaySettings) LauncherAppState.getInstance(this).profileHolder.current;
        this.rootFrame = new InsettableFrameLayout(this, null);
        for (Object screenId : (ArrayList) LauncherModel.BG_DATA.screenIds) {
            CellLayout layout = new CellLayout(this);
            // Only the first layout created is visible; e.g. screen ids 3, 5, 7 leave 3 visible
            // and the others GONE.
            layout.setVisibility(this.cellLayouts.isEmpty() ? View.VISIBLE : View.GONE);
            this.cellLayouts.put(((Number) screenId).intValue(), layout);
            this.rootFrame.addView(layout);
        }
    }

    public void addToPreview(ItemInfo info, View view) {
        // The long screen id is cast to int so the boxed key matches the Integer keys stored in
        // the constructor.
        CellLayout layout = (CellLayout) this.cellLayouts.get((int) info.screenId);
        // Items whose screen has no layout are dropped without error.
        if (layout != null) {
            layout.addViewToCellLayout(view, -1, (int) info.id, new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY), true);
        }
    }

    public static void measureAndLayout(View view, int width, int height) {
        // EXACTLY forces the view to the given size regardless of what it asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    public static void prepareHierarchy(View view, boolean recursive) {
        view.forceLayout();
        if (recursive && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                prepareHierarchy(group.getChildAt(i), true);
            }
        }
    }
}

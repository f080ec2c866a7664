/*
 * getItem builds one square icon view for a given position, sized 48 dp times iconScale. It then
 * scans items for the FreeStyleAppInfo whose a equals that position and whose b is set, and shows
 * that activity's icon. A click stores the position in selectedViewId before chooseApp runs, so
 * the chooser knows which view it fills. getSize counts the larger of position and the number of
 * items.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.midelor.freestyle.bean.FreeStyleItemBean;
import com.midelor.freestyle.util.FreeStyleAppInfo;

/**
 * Free-style template from a store item: one icon slot per position, each showing the app stored
 * for that slot. A tap on a slot opens the app chooser for it; while disabled the slots take no
 * taps.
 */
public class ItemShapeTemplate extends AppLaunchController {
    public final FreeStyleItemBean item;
    public Object config;
    /**
     * Views are enabled and clickable unless setEnabled(false) runs first.
     */
    public boolean enabled = true;

    public ItemShapeTemplate(Context context, FreeStyleItemBean item) {
        super(context);
        this.item = item;
    }

    /**
     * Only views built by later getItem calls see this; views already built keep their state and
     * click listener.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setConfig(Object config) {
        this.config = config;
    }

    @Override
    public int getSize() {
        // Example: position 3 with 5 items gives 5, and position 7 with 2 items gives 7.
        return Math.max(position, items.size());
    }

    @Override
    public ItemViewHolder2 getViewHolder(int position) {
        return new ItemViewHolder2(getItem(position));
    }

    @Override
    public ImageView getItem(int position) {
        ImageView view = new ImageView(context);
        // Example: iconScale 1 at density 2.75 gives round(132) = 132 px a side.
        int size = Math.round(48 * iconScale * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        // Each match sets the drawable again, so the last matching entry wins; with no match the
        // view stays empty.
        for (Object entry : items) {
            FreeStyleAppInfo app = (FreeStyleAppInfo) entry;
            if (app.a == position && app.b != null) {
                try {
                    view.setImageDrawable(context.getPackageManager().getActivityIcon(app.b.componentName));
                } catch (PackageManager.NameNotFoundException e) {
                    view.setImageResource(android.R.drawable.sym_def_app_icon);
                }
            }
        }
        view.setEnabled(enabled);
        if (enabled) {
            // The lambda captures position, so each view reports its own index.
            view.setOnClickListener(v -> {
                selectedViewId = position;
                chooseApp();
            });
        }
        return view;
    }
}

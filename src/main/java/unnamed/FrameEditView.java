/*
 * Base frame view that builds its own full-size rl_bg container in the constructor, which
 * subclasses find by id and fill. It also has a static helper that walks a view tree and collects
 * every AddImageView it finds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * The frame being edited: its photo slots sit in rl_bg, and imagePath names the saved picture of
 * the finished frame in the app's private files.
 */
public class FrameEditView extends FrameLayout {
    public final Context context;
    public FrameWidgetBean frameItem;
    public String imagePath;

    public FrameEditView(Context context) {
        super(context);
        this.context = context;
        RelativeLayout background = new RelativeLayout(context);
        background.setId(R.id.rl_bg);
        // The container fills this view. FrameWidgetView looks it up through R.id.rl_bg, so the id
        // must stay.
        addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Depth-first, in child order. An AddImageView is added without searching inside it, and
     * entries already in list are kept.
     */
    public static void collectAddImageViews(ViewGroup group, ArrayList list) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AddImageView) {
                list.add(child);
            } else if (child instanceof ViewGroup) {
                collectAddImageViews((ViewGroup) child, list);
            }
        }
    }
}

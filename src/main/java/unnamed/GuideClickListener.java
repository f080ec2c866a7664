/*
 * Keeps a parent group and the guide view, and on click detaches the guide from that group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jallevia.launcher.CenterSettingGuide;

/**
 * A tap anywhere on the control center guide closes it.
 */
public final class GuideClickListener implements View.OnClickListener {
    public final ViewGroup group;
    public final CenterSettingGuide guide;

    public GuideClickListener(ViewGroup group, CenterSettingGuide guide) {
        this.group = group;
        this.guide = guide;
    }

    @Override
    public final void onClick(View view) {
        // The guide closes only if it is a child of the stored group; otherwise removeView leaves
        // it in place.
        this.group.removeView(this.guide);
    }
}

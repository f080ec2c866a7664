/*
 * Click handler for the collapse button of the color sort bar. It rotates the button between 0 and
 * 180 degrees over 200 ms and hides or shows every other child of the bar.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.AppsCustomizeTabHost;
import com.model.x.launcher.R;

public final class QuickDownClickListener implements View.OnClickListener {
    public final int kind;
    public final AppsCustomizeTabHost host;
    public final View button;

    public QuickDownClickListener(int kind, AppsCustomizeTabHost host, View button) {
        this.kind = kind;
        this.host = host;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        View colorBar = this.host.findViewById(R.id.color_sort_bar);
        // Does nothing when the host has no color sort bar.
        if (colorBar == null) {
            return;
        }
        // The state is read from the button's current rotation. A click during the 200 ms
        // animation sees a non-zero angle, so it shows the children again and rotates back to 0.
        boolean expanded = this.button.getRotation() == 0.0f;
        this.button.animate().rotation(expanded ? 180.0f : 0.0f).setDuration(200L).start();
        // The bar is cast to a ViewGroup, so it has to be one.
        for (int i = 0; i < ((android.view.ViewGroup) colorBar).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) colorBar).getChildAt(i);
            // The button itself stays visible so the bar can be expanded again.
            if (child != this.button) {
                child.setVisibility(expanded ? View.GONE : View.VISIBLE);
            }
        }
    }
}

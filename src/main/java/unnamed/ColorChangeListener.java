/*
 * Handles a pick in the color filter radio group. The chosen color's index and the screen x of its
 * button go into static fields on AppsCustomizeTabHost, the index is saved to preferences, and the
 * menu pager is told to reapply its color filter. When the pager's current page is an
 * AllAppsContainer, its app list then gets a 300 ms circular reveal that starts at the picked
 * button's x on the list's bottom edge.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.model.x.launcher.R;
import com.jallevia.launcher.AllAppsContainer;
import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.AppsCustomizeTabHost;
import com.jallevia.launcher.allapps.AllAppsRecyclerView;

public final class ColorChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Button allButton;
    public final RadioButton redButton;
    public final RadioButton yellowButton;
    public final RadioButton greenButton;
    public final RadioButton blueButton;
    public final RadioButton purpleButton;
    public final RadioButton blackButton;
    public final RadioButton whiteButton;
    public final AppsCustomizeTabHost tabHost;

    public ColorChangeListener(AppsCustomizeTabHost appsCustomizeTabHost, RadioButton allButton, RadioButton redButton, RadioButton yellowButton, RadioButton greenButton, RadioButton blueButton, RadioButton purpleButton, RadioButton blackButton, RadioButton whiteButton) {
        this.allButton = allButton;
        this.redButton = redButton;
        this.yellowButton = yellowButton;
        this.greenButton = greenButton;
        this.blueButton = blueButton;
        this.purpleButton = purpleButton;
        this.blackButton = blackButton;
        this.whiteButton = whiteButton;
        this.tabHost = appsCustomizeTabHost;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int[] location;
        // Each known id maps to an index from 0 to 7 in the order all, red, yellow, green, blue,
        // purple, black, white. That index is shared through the static sInstanceCount and read
        // back below.
        if (i == R.id.color_all) {
            AppsCustomizeTabHost.sInstanceCount = 0;
            location = new int[2];
            this.allButton.getLocationOnScreen(location);
        } else if (i == R.id.color_red) {
            AppsCustomizeTabHost.sInstanceCount = 1;
            location = new int[2];
            this.redButton.getLocationOnScreen(location);
        } else if (i == R.id.color_yellow) {
            AppsCustomizeTabHost.sInstanceCount = 2;
            location = new int[2];
            this.yellowButton.getLocationOnScreen(location);
        } else if (i == R.id.color_green) {
            AppsCustomizeTabHost.sInstanceCount = 3;
            location = new int[2];
            this.greenButton.getLocationOnScreen(location);
        } else if (i == R.id.color_blue) {
            AppsCustomizeTabHost.sInstanceCount = 4;
            location = new int[2];
            this.blueButton.getLocationOnScreen(location);
        } else if (i == R.id.color_purple) {
            AppsCustomizeTabHost.sInstanceCount = 5;
            location = new int[2];
            this.purpleButton.getLocationOnScreen(location);
        } else if (i == R.id.color_black) {
            AppsCustomizeTabHost.sInstanceCount = 6;
            location = new int[2];
            this.blackButton.getLocationOnScreen(location);
        } else if (i == R.id.color_white) {
            AppsCustomizeTabHost.sInstanceCount = 7;
            location = new int[2];
            this.whiteButton.getLocationOnScreen(location);
        } else {
            // An unknown id falls back to index 0 and leaves location null, so sFlag keeps
            // whatever x it held before.
            AppsCustomizeTabHost.sInstanceCount = 0;
            location = null;
        }
        if (location != null) {
            // Only the horizontal screen position is kept, since the reveal below is centered on
            // it.
            AppsCustomizeTabHost.sFlag = location[0];
        }
        AppsCustomizeTabHost appsCustomizeTabHost = this.tabHost;
        Context context = appsCustomizeTabHost.getContext();
        int chosenColor = AppsCustomizeTabHost.sInstanceCount;
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // Persists the chosen index under "color_guide_bar_chosen" in the preferences file named
        // by PreferenceHelper.
        PreferenceHelper.getInstance(context).putInt(chosenColor, PreferenceHelper.getPrefName(context), "color_guide_bar_chosen");
        appsCustomizeTabHost.menuSpinnerHost.onColorFilterChanged();
        AppsCustomizePagedView appsCustomizePagedView = appsCustomizeTabHost.menuSpinnerHost;
        // Only the page now shown is animated; a page of any other type gets the refilter without
        // the reveal.
        View page = appsCustomizePagedView.getPageAt(appsCustomizePagedView.getCurrentPage());
        if (page instanceof AllAppsContainer) {
            int[] range = new int[2];
            range[0] = 100;
            AllAppsRecyclerView child = ((AllAppsContainer) page).getAppsCustomizeVerticalContainer();
            // The clip circle is centered at the picked button's x and at the list's measured
            // height, which is its bottom edge; clearing clipDisabled turns the clipping on.
            child.clipCenterX = AppsCustomizeTabHost.sFlag;
            child.clipCenterY = child.getMeasuredHeight();
            child.clipDisabled = false;
            // The end radius is the list's diagonal, which reaches every corner from a center on
            // the bottom edge. For example, 1080 by 1920 gives sqrt(1166400 + 3686400) =
            // sqrt(4852800) ≈ 2202.9, truncated to 2202.
            range[1] = (int) Math.sqrt(Math.pow(child.getMeasuredWidth(), 2.0d) + Math.pow(child.getMeasuredHeight(), 2.0d));
            // The radius runs from 100 to that diagonal at a constant rate, and each value is
            // handed to a ValueUpdateListener built with 0 and the list.
            ValueAnimator animator = ValueAnimator.ofInt(range);
            animator.setDuration(300L);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueUpdateListener(0, child));
            animator.start();
        }
    }
}

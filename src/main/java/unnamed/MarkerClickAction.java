package unnamed;

import android.view.View;

import com.jallevia.launcher.PageIndicator;

/**
 * A click on a page indicator dot moves the workspace to that dot's page.
 */
public final class MarkerClickAction implements View.OnClickListener {
    public final int kind;
    public final PageIndicator indicator;

    public MarkerClickAction(int kind, PageIndicator indicator) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public void onClick(View view) {
        int page = this.indicator.markers.indexOf(view);
        if (page >= 0 && this.indicator.workspace != null) {
            this.indicator.workspace.snapToPage(page);
        }
    }
}

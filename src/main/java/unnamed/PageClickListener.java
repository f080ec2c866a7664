/*
 * Besides the workspace and page, it holds the indicator and a kind value; a click reads only the
 * workspace and page.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.Workspace;

/**
 * A page indicator dot: a click moves the workspace to its page.
 */
public final class PageClickListener implements View.OnClickListener {
    public final PageIndicator indicator;
    public final Workspace workspace;
    public final int page;
    public final int kind;

    public PageClickListener(PageIndicator indicator, Workspace workspace, int page, int kind) {
        this.indicator = indicator;
        this.workspace = workspace;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Clicking the dot of the page already shown does nothing, so no snap animation restarts.
        if (this.page != this.workspace.getCurrentPage()) {
            this.workspace.snapToPage(this.page);
        }
    }
}

/*
 * Runs one of two deferred actions on an apps paged view, chosen by kind: 0 resets and then
 * refreshes its layout helper, and any other value marks a layout as pending.
 */
package unnamed;

import com.jallevia.launcher.AppsCustomizePagedView;

public final class PagedViewTask implements Runnable {
    public final AppsCustomizePagedView view;
    public final int kind;

    public PagedViewTask(AppsCustomizePagedView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppsCustomizePagedView view = this.view;
        IconLayoutHelper helper;
        switch (kind) {
            case 0:
                helper = view.layoutHelper;
                helper.resetLayout();
                view.layoutHelper.refreshLayout(true, true);
                return;
            default:
                // The pending flag is set only when data is ready and no layout is already
                // pending; otherwise nothing changes.
                if (!view.layoutPending && view.dataReady) {
                    view.layoutPending = true;
                }
        }
    }
}

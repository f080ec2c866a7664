/*
 * Runnable that, when run, marks the host view as measured and then calls its refreshPageLayout
 * with -1 and false.
 */
package com.jallevia.launcher.hide;

import com.jallevia.launcher.PagedView;

public final class PageResetRunnable implements Runnable
{
    public final SimpleHideAppsView host;
    
    @Override
    public final void run() {
        final PagedView host = this.host;
        host.measured = true;
        host.refreshPageLayout(-1, false);
    }
    
    public PageResetRunnable(final SimpleHideAppsView host) {
        super();
        this.host = host;
    }
}

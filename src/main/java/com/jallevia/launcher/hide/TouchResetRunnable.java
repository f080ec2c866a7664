/*
 * Runnable that re-enables the host view's press-down animation by setting its clickEnabled flag
 * back to true.
 */
package com.jallevia.launcher.hide;

public final class TouchResetRunnable implements Runnable
{
    public final SimpleHideAppsView host;
    
    @Override
    public final void run() {
        this.host.clickEnabled = true;
    }
    
    public TouchResetRunnable(final SimpleHideAppsView host) {
        super();
        this.host = host;
    }
}

package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Display;
import android.view.SurfaceControlViewHost;

/**
 * A home-screen preview asked for by the wallpaper picker: the caller's window token, the size and
 * display to draw for, the grid to draw with, and the surface the preview is drawn into. Work that
 * must wait for the surface goes through pendingTasks.
 */
public final class PreviewRequest {
    public final Context context;
    public final IBinder token;
    public final int width;
    public final int height;
    public final int displayId;
    public final String previewKey;
    public final Object gridConfig;
    public final PendingTaskGate pendingTasks = new PendingTaskGate();
    public SurfaceControlViewHost surfaceHost;
    public volatile boolean cancelled;

    public PreviewRequest(Context context, Bundle extras) {
        this.context = context;
        this.token = extras.getBinder("host_token");
        this.width = extras.getInt("width");
        this.height = extras.getInt("height");
        this.displayId = extras.getInt("display_id");
        this.previewKey = extras.getString("name", "default");
        this.gridConfig = LauncherAppState.getInstance(context).metricsHolder.target;
    }

    /**
     * The surface the caller shows the preview in, created on first use for the asked display.
     */
    public synchronized SurfaceControlViewHost.SurfacePackage getSurfacePackage() {
        if (this.surfaceHost == null) {
            Display display = ((DisplayManager) this.context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(this.displayId);
            this.surfaceHost = new SurfaceControlViewHost(this.context, display, this.token);
        }
        return this.surfaceHost.getSurfacePackage();
    }
}

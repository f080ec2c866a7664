/*
 * Refreshes the toolbox activity's views on every broadcast it receives, without reading the
 * intent. The kind argument is not kept.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.toolboxlib.ToolboxActivity;

public final class ThemeChangeReceiver extends BroadcastReceiver {
    public final ToolboxActivity activity;

    public ThemeChangeReceiver(int kind, ToolboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshViews();
    }
}

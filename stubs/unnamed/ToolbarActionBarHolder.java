// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), ToolbarActionBar.
package unnamed;

import android.view.Window;

public class ToolbarActionBarHolder {
    public final Window.Callback windowCallback;

    public ToolbarActionBarHolder(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}

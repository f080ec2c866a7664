// Stand-in for AppCompat's ToolbarActionBar menu callback (androidx.appcompat:appcompat) under a plain name: the window callback and the toolbar it serves.
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    public final ToolbarWrapper toolbarWrapper;

    public ToolbarMenuHost(Window.Callback windowCallback, Toolbar toolbar) {
        this.windowCallback = windowCallback;
        this.toolbarWrapper = new ToolbarWrapper(toolbar);
    }

    public static final class ToolbarWrapper {
        public final Toolbar toolbar;

        public ToolbarWrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}

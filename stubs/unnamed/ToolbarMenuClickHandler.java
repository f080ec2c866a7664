// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), the Toolbar's menu item click handler.
package unnamed;

public class ToolbarMenuClickHandler {
    public final Object toolbar;

    public ToolbarMenuClickHandler(Object toolbar) {
        this.toolbar = toolbar;
    }
}

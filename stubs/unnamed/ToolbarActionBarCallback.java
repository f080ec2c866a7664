// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), ToolbarActionBar's Toolbar.OnMenuItemClickListener.
package unnamed;

public class ToolbarActionBarCallback implements ToolbarItemClickListener {
    public final ToolbarActionBarHolder owner;

    public ToolbarActionBarCallback(ToolbarActionBarHolder owner) {
        this.owner = owner;
    }
}

// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), Toolbar.OnMenuItemClickListener.
package unnamed;

public interface ToolbarItemClickListener {
}

// Stand-in for AppCompat's androidx.appcompat.view.ActionMode (androidx.appcompat:appcompat).
package unnamed;

public abstract class SupportActionMode {
}

// Stand-in for AppCompat's ShowableListMenu (androidx.appcompat:appcompat), under a plain name.
package unnamed;

public interface ShowablePopup {
    boolean isShowing();

    void dismiss();
}

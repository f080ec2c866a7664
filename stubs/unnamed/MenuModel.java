// Stand-in for AppCompat (androidx.appcompat:appcompat), a menu of MenuBuilder under a plain name.
package unnamed;

public class MenuModel {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
    }
}

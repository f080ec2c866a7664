// Stand-in for Material Components (com.google.android.material:material), NavigationMenuPresenter under a plain name.
package unnamed;

public class NavigationPresenter {
    public final MenuBuilder menu = new MenuBuilder();
    public final NavigationMenuState state = new NavigationMenuState();

    public void updateMenuView(boolean cleared) {
    }
}

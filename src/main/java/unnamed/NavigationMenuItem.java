package unnamed;

public class NavigationMenuItem {
}

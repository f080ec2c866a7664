package unnamed;

public class NavigationMenuState {
}

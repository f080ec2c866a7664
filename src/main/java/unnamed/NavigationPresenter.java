package unnamed;

public class NavigationPresenter {
}

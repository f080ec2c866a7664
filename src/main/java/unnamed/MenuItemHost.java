package unnamed;

public class MenuItemHost {
}

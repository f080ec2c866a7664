package unnamed;

public class PageSwitcher {
}

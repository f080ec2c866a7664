package unnamed;

public class PageSwitchListener {
}

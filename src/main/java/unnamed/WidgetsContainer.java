package unnamed;

public class WidgetsContainer {
}

package unnamed;

public class ViewContainer {
}

package unnamed;

public class OrientationListeners {
}

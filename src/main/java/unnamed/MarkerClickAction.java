package unnamed;

public class MarkerClickAction {
}

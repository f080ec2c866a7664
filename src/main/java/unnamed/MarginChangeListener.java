package unnamed;

public class MarginChangeListener {
}

package unnamed;

public class PrefChangeListener {
}

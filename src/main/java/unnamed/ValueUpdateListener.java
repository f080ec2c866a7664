package unnamed;

public class ValueUpdateListener {
}

package unnamed;

public class OverScrollListener {
}

package unnamed;

public class ViewRunnable {
}

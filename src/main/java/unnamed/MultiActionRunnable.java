package unnamed;

public class MultiActionRunnable {
}

package unnamed;

public class ThreadLocalHolder {
}

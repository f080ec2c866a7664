package unnamed;

public class ThrowingTask {
}

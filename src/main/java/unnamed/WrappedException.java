package unnamed;

public class WrappedException {
}

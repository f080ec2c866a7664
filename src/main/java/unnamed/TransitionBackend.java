package unnamed;

public class TransitionBackend {
}

package unnamed;

public class MinimizeDispatcher {
}

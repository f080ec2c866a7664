package unnamed;

public class LifecycleDispatcher {
}

package unnamed;

public class ObserverDispatcher {
}

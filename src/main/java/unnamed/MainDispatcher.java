package unnamed;

public class MainDispatcher {
}

package unnamed;

public class OverScrollHandler {
}

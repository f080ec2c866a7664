package unnamed;

public class PointerState {
}

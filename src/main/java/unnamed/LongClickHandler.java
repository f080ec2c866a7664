package unnamed;

public class LongClickHandler {
}

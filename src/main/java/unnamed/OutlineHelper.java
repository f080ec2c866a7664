package unnamed;

public class OutlineHelper {
}

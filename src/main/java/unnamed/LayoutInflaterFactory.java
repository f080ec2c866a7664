package unnamed;

public class LayoutInflaterFactory {
}

package unnamed;

public class LayoutHandle {
}

package unnamed;

public class ToolbarDelegate {
}

package unnamed;

public class ToolbarActionBarHolder {
}

package unnamed;

public class ToolbarMenuClickHandler {
}

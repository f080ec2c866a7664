package unnamed;

public class ToolbarItemClickListener {
}

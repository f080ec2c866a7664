package unnamed;

public class WidgetItemHolder {
}

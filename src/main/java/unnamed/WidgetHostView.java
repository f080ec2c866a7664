package unnamed;

public class WidgetHostView {
}

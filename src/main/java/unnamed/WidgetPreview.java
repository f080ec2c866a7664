package unnamed;

public class WidgetPreview {
}

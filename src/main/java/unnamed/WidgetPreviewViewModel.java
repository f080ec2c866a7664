package unnamed;

public class WidgetPreviewViewModel {
}

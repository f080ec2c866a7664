package unnamed;

public class PhotoWidgetView {
}

package unnamed;

public class WidgetPalette {
}

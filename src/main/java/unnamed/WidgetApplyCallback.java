package unnamed;

public class WidgetApplyCallback {
}

package unnamed;

public class WidgetPanelState {
}

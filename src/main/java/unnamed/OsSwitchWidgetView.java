package unnamed;

public class OsSwitchWidgetView {
}

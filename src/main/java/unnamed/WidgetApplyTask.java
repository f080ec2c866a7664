package unnamed;

public class WidgetApplyTask {
}

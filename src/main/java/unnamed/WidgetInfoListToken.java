package unnamed;

public class WidgetInfoListToken {
}

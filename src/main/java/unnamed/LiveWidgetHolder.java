package unnamed;

public class LiveWidgetHolder {
}

package unnamed;

public class NotificationCenterChangeListener {
}

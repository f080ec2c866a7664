package unnamed;

public class NotificationHolder {
}

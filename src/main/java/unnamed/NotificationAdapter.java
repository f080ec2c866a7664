package unnamed;

public class NotificationAdapter {
}

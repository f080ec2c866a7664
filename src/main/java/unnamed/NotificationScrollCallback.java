package unnamed;

public class NotificationScrollCallback {
}

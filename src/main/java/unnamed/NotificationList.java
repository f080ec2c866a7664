package unnamed;

public class NotificationList {
}

package unnamed;

public class NotificationLoadThread {
}

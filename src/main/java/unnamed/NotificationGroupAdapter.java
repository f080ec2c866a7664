package unnamed;

public class NotificationGroupAdapter {
}

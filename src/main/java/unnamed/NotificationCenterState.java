package unnamed;

public class NotificationCenterState {
}

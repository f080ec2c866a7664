package unnamed;

public class NotificationGroupViewHolder {
}

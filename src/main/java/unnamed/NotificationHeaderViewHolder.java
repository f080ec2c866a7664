package unnamed;

public class NotificationHeaderViewHolder {
}

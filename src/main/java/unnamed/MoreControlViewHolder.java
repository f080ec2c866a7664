package unnamed;

public class MoreControlViewHolder {
}

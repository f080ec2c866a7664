package unnamed;

public class TabViewHolder {
}

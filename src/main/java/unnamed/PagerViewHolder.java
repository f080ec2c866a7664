package unnamed;

public class PagerViewHolder {
}

package unnamed;

public class TitleViewHolder {
}

package unnamed;

public class TopSiteViewHolder {
}

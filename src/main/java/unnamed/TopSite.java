package unnamed;

/**
 * A top site of the search page: its name, address and icon address.
 */
public final class TopSite {
    public String name;
    public String url;
    public String iconUrl;
}

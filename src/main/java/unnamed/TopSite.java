package unnamed;

public class TopSite {
}

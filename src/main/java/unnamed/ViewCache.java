package unnamed;

public class ViewCache {
}

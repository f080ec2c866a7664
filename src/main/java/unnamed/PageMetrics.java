package unnamed;

public class PageMetrics {
}

package unnamed;

public class PageShowListener {
}

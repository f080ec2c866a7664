package unnamed;

public class PageChangeCallbackAdapter {
}

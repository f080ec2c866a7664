package unnamed;

public class ThemeLatestFragment {
}

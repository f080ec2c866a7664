package unnamed;

public class ThemeItemDecoration {
}

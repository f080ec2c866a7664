package unnamed;

public class ThemePreviewAdapter {
}

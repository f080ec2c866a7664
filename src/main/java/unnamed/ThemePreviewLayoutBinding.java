package unnamed;

public class ThemePreviewLayoutBinding {
}

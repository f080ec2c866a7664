package unnamed;

public class ThemeLatestItemBinding {
}

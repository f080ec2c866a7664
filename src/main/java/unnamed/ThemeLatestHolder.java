package unnamed;

public class ThemeLatestHolder {
}

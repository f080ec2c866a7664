package unnamed;

public class ThemeImageHolder {
}

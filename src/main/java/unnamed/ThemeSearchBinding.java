package unnamed;

public class ThemeSearchBinding {
}

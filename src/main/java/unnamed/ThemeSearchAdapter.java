package unnamed;

public class ThemeSearchAdapter {
}

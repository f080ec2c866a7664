package unnamed;

public class ThemeSet {
}

package unnamed;

public class ThemeEntry {
}

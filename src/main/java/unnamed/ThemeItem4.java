package unnamed;

public class ThemeItem4 {
}

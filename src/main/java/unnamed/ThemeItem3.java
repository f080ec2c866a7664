package unnamed;

public class ThemeItem3 {
}

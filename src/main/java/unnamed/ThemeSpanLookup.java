package unnamed;

public class ThemeSpanLookup {
}

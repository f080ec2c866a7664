package unnamed;

public class ThemeData {
}

package unnamed;

public class ThemeIconComposer {
}

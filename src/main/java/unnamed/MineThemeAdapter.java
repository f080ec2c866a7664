package unnamed;

public class MineThemeAdapter {
}

package unnamed;

public class TertiaryPanel {
}

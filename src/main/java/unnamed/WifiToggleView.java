package unnamed;

public class WifiToggleView {
}

package unnamed;

public class WifiHolder {
}

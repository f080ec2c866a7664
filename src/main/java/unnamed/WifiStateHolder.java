package unnamed;

public class WifiStateHolder {
}

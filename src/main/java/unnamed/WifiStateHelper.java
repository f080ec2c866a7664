package unnamed;

public class WifiStateHelper {
}

package unnamed;

public class NetworkConnectivityMonitor {
}

package unnamed;

public class NetworkLoaderTask {
}

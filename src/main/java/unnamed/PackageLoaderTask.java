package unnamed;

public class PackageLoaderTask {
}

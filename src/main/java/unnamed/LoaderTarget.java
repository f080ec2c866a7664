package unnamed;

public class LoaderTarget {
}

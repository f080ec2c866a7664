// Stand-in for Lottie (com.airbnb.android:lottie), network.FileExtension under a plain name.
package unnamed;

public enum CacheFileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String suffix;

    CacheFileExtension(String suffix) {
        this.suffix = suffix;
    }
}

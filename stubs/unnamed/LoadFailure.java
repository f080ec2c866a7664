// Stand-in for the Google Mobile Ads SDK's load failure (com.google.android.gms:play-services-ads) under a plain name.
package unnamed;

public final class LoadFailure {
    public final String message;

    public LoadFailure(String message) {
        this.message = message;
    }
}

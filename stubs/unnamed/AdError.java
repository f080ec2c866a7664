// Stand-in for the Google Mobile Ads SDK's LoadAdError (com.google.android.gms:play-services-ads) under a plain name.
package unnamed;

public final class AdError {
    public final String details;

    public AdError(String details) {
        this.details = details;
    }

    public String getDetails() {
        return this.details;
    }
}

// Stand-in for a Google Mobile Ads SDK request source singleton (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public final class RequesterSource {
    public static final RequesterSource INSTANCE = new RequesterSource();
}

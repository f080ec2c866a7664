// Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public final class InterfaceConstants {
    public static final int VERSION = 1;
}

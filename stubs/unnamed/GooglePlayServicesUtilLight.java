// Stand-in for Play services' GooglePlayServicesUtilLight (com.google.android.gms:play-services-basement).
package unnamed;

public final class GooglePlayServicesUtilLight {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}

// Stand-in for Play services' ApiKey (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

public final class ApiKey {
}

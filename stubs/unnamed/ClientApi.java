// Stand-in for Play services' Api.Client (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

public interface ClientApi {
}

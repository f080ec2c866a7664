// Stand-in for Play services' Result (com.google.android.gms:play-services-basement) under a plain name.
package unnamed;

public interface ResultData {
}

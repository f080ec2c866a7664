// Stand-in for Play services' Status result base (com.google.android.gms:play-services-basement).
package unnamed;

public class OrientationListeners {
    public int code;
}

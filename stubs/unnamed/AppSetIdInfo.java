// Stand-in for Play services' AppSetIdInfo (com.google.android.gms:play-services-appset).
package unnamed;

public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

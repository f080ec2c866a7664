// Stand-in for Play services' AppSet id request (com.google.android.gms:play-services-appset internals).
package unnamed;

public final class AppSetIdRequest {
    public final CompletedTask task = new CompletedTask();
}

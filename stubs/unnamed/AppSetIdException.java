// Stand-in for Play services' AppSet id storage exception (com.google.android.gms:play-services-appset internals).
package unnamed;

public final class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}

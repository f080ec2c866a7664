// Stand-in for Play services (com.google.android.gms:play-services-basement), RemoteCreator.RemoteCreatorException under a plain name.
package unnamed;

public class CreatorException extends Exception {
    public CreatorException(String message) {
        super(message);
    }

    public CreatorException(String message, Throwable cause) {
        super(message, cause);
    }
}

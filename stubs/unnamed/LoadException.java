// Stand-in for Glide's GlideException (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, java.util.List causes) {
        super(message);
        for (Object cause : causes) {
            addSuppressed((Throwable) cause);
        }
    }
}

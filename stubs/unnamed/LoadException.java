// Stand-in for Glide's GlideException (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}

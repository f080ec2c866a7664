// Stand-in for a library error base class, under a plain name.
package unnamed;

public class BaseError extends Exception {
    public BaseError(String message) {
        super(message);
    }
}

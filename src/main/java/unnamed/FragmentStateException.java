package unnamed;

/**
 * Base class for exceptions that keep a reference to the fragment they occurred for.
 */
public abstract class FragmentStateException extends RuntimeException {

    /**
     * The fragment the error was raised for, kept so handlers can inspect it.
     */
    public final androidx.fragment.app.p fragment;

    public FragmentStateException(androidx.fragment.app.p fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}

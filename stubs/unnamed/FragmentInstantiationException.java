// Stand-in for AndroidX Fragment.InstantiationException (androidx.fragment:fragment) under a plain name.
package unnamed;

public class FragmentInstantiationException extends RuntimeException {
    public FragmentInstantiationException(String message, Exception cause) {
        super(message, cause);
    }
}

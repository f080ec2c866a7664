// Stand-in for R8's desugared AutoCloseable.close() backport helper under a plain name.
package unnamed;

public final class CloseableSupport {
    public static void unsupported() {
        throw new IllegalArgumentException();
    }
}

// Stand-in for Guava AbstractFuture internals (com.google.guava:guava), under a plain name.
package unnamed;

public final class FutureSupport {
    public static boolean causesEnabled;
}

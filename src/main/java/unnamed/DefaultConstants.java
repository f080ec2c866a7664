/*
 * Holds a span packed once at class load and zero default flags.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final long defaultSpan;
    public static final int defaultFlags = 0;

    static {
        defaultSpan = CollectionUtil.packSpan(0, 0, 5);
    }
}

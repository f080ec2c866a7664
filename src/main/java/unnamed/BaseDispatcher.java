/*
 * Abstract DispatcherBase subtype whose only addition is a DEFAULT_PRIORITY constant of zero.
 */
package unnamed;

public abstract class BaseDispatcher extends DispatcherBase {
    public static final int DEFAULT_PRIORITY;

    static {
        DEFAULT_PRIORITY = 0;
    }
}

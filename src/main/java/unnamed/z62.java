/*
 * An empty element set shared as singleton a. get finds nothing, and minusKey returns the same
 * object. plus returns its argument, so combining with it leaves the other side unchanged, and
 * fold returns the initial value untouched.
 */
package unnamed;

import java.io.Serializable;

public final class z62 implements kf1, Serializable {
    public static final z62 a;

    @Override
    public final Object fold(Object initial, ju2 operation) {
        return initial;
    }

    @Override
    public final if1 get(jf1 key) {
        return null;
    }

    @Override
    public final kf1 minusKey(jf1 key) {
        return this;
    }

    @Override
    public final kf1 plus(kf1 context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    static {
        a = new z62();
    }
}

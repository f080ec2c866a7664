/*
 * zk4 implementation with no content: b() does nothing, a() returns the shared e72.a map, and
 * width and height are both 0.
 */
package unnamed;

import java.util.Map;

public final class EmptyResourceTarget implements zk4 {
    @Override // unnamed.zk4
    public final void b() {
    }

    @Override // unnamed.zk4
    public final Map a() {
        return e72.a;
    }

    @Override // unnamed.zk4
    public final int getWidth() {
        return 0;
    }

    @Override // unnamed.zk4
    public final int getHeight() {
        return 0;
    }
}

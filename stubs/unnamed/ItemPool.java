// Stand-in for Compose foundation's LazyLayoutPinnableItem (androidx.compose.foundation:foundation), under a plain name: it counts its pins, and release drops one.
package unnamed;

public final class ItemPool {
    public final PinCount entries = new PinCount();

    public static final class PinCount {
        public int value;

        public int count() {
            return value;
        }
    }

    public void release() {
        if (entries.value > 0) {
            entries.value--;
        }
    }
}

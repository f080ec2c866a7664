// Stand-in for AndroidX Emoji2's EmojiCompat (androidx.emoji2:emoji2).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiRegistry {
    public static final int LOAD_STATE_DEFAULT = 3;
    public static final EmojiRegistry INSTANCE = new EmojiRegistry();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayList initCallbacks = new ArrayList();

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        // Fixed state; Emoji2 reports its live loading progress instead.
        return LOAD_STATE_DEFAULT;
    }
}

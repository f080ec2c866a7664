// Stand-in for AndroidX Emoji2's EmojiEditableFactory (androidx.emoji2:emoji2-views-helper).
package unnamed;

import android.text.Editable;

/**
 * Inherits the plain newEditable, unlike Emoji2's watcher-aware factory.
 */
public final class EditableFactories extends Editable.Factory {
    public static final Object instanceLock = new Object();
    public static volatile EditableFactories instance;
    public static Class watcherClass;
}

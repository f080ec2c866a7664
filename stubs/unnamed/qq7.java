// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), EmojiSpan under its obfuscated name.
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class qq7 extends ReplacementSpan {
}

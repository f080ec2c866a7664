// Stand-in for AndroidX Emoji2's EmojiCompat.InitCallback (androidx.emoji2:emoji2) under a plain name.
package unnamed;

public interface LoadStateCallback {
    void onLoaded();

    void onLoadFailed();
}

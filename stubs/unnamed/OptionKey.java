// Stand-in for Glide's Option (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class OptionKey {
    public final String key;

    public OptionKey(String key) {
        this.key = key;
    }
}

// Stand-in for Glide (com.github.bumptech.glide:glide), HttpGlideUrlLoader under its obfuscated name.
package unnamed;

public final class c73 {
    public static final String b = "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout";
}

// Stand-in for Glide (com.github.bumptech.glide:glide), util.Preconditions under its obfuscated name.
package unnamed;

public final class c19 {
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

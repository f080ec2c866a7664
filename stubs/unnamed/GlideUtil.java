// Stand-in for Glide's com.bumptech.glide.util.Util (com.github.bumptech.glide:glide).
package unnamed;

public final class GlideUtil {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    public static boolean isValidSize(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimension) {
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}

// Stand-in for a Glide model-loader precondition helper (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class ExceptionUtils {
    public static UnsupportedOperationException unsupportedModel(Object model) {
        return new UnsupportedOperationException("Unsupported model: " + model);
    }
}

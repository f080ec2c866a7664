/*
 * Loader that keeps a kind and an interpolator variant but accepts no model: canHandle is always
 * false and create always returns null.
 */
package unnamed;

public final class VariantLoader implements ResultFactory {
    public final int kind;
    public final InterpolatorBase variant;

    public VariantLoader(int kind, InterpolatorBase variant) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public final boolean canHandle(Object model) {
        return false;
    }

    @Override
    public final LoadRequest create(Object model, int width, int height, LoadOptions options) {
        return null;
    }
}

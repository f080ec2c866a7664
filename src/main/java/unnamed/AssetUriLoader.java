/*
 * Forwards both calls to a delegate loader. With a null delegate canHandle answers false, while
 * create would throw.
 */
package unnamed;

public final class AssetUriLoader implements ResultFactory {
    public final ResultFactory delegate;

    public AssetUriLoader(ResultFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canHandle(Object model) {
        return delegate != null && delegate.canHandle(model);
    }

    @Override
    public final LoadRequest create(Object model, int width, int height, LoadOptions options) {
        return delegate.create(model, width, height, options);
    }
}

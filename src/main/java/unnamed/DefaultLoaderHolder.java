/*
 * Wraps a PreviewLoader through LoaderHolder; loading the class builds and discards one instance
 * over PreviewLoader(3).
 */
package unnamed;

public final class DefaultLoaderHolder extends LoaderHolder {
    static {
        PreviewLoader previewLoader = new PreviewLoader(3);
        new DefaultLoaderHolder(previewLoader);
    }

    public DefaultLoaderHolder(PreviewLoader previewLoader) {
        super(previewLoader);
    }
}

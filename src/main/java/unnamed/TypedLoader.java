/*
 * ResultFactory that accepts no model: canHandle always returns false, and create always returns
 * null whatever size or options it is given.
 */
package unnamed;

public final class TypedLoader implements ResultFactory {
    public final int kind;
    public final Object data;

    public TypedLoader(int kind, Object data) {
        this.kind = kind;
        this.data = data;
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

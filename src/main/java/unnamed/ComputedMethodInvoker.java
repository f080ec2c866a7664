/*
 * Adapts a service call by passing its callback to the stored ResultAdapter and returning what it
 * produces; the invocation arguments are ignored.
 */
package unnamed;

public final class ComputedMethodInvoker extends HttpMethodHandler {
    public final ResultAdapter resolver;

    public ComputedMethodInvoker(ServiceMethodConfig serviceMethodConfig, BitmapPool bitmapPool, ResponseConverter converter, ResultAdapter resolver) {
        super(serviceMethodConfig, bitmapPool, converter);
        this.resolver = resolver;
    }

    @Override
    public final Object invoke(Callback callback, Object[] args) {
        return this.resolver.adapt(callback);
    }
}

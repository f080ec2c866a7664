// Stand-in for Retrofit's HttpServiceMethod (com.squareup.retrofit2:retrofit), under a plain name.
package unnamed;

public abstract class HttpMethodHandler {
    public final ServiceMethodConfig config;
    public final BitmapPool callFactory;
    public final ResponseConverter converter;

    public HttpMethodHandler(ServiceMethodConfig config, BitmapPool callFactory, ResponseConverter converter) {
        this.config = config;
        this.callFactory = callFactory;
        this.converter = converter;
    }

    public abstract Object invoke(Callback call, Object[] args);
}

// Stand-in for Retrofit's RequestFactory.Builder (com.squareup.retrofit2:retrofit), under a plain name.
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodBuilder {
    public Method method;
    public RestClient responseInfo;
    public String relativePath;
    public String httpMethod;
    public ThemeItem2 parameterHandlers;
    public TimeSource callAdapter;
    public boolean isFormEncoded;
    public boolean isMultipart;
    public boolean hasBody;
    public ActivityUtils[] parameterAnnotations;
    public boolean isSuspend;
}

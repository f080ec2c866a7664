/*
 * Holds, in final fields, everything that a ServiceMethodBuilder worked out for one reflected
 * service method: the HTTP method and relative path, the parameter handlers and annotations, the
 * response converter, the call adapter, and the form, multipart, body and suspend flags. All
 * values are copied as references from the builder in one step, so the builder must be fully set
 * up first.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethodConfig {
    public final Method method;
    public final ResponseConverter responseConverter;
    public final String relativePath;
    public final String httpMethod;
    public final ThemeItem2 parameterHandlers;
    public final TimeSource callAdapter;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean hasBody;
    public final ActivityUtils[] parameterAnnotations;
    public final boolean isSuspend;

    public ServiceMethodConfig(ServiceMethodBuilder builder) {
        this.method = builder.method;
        // Reads through builder.responseInfo, so responseInfo must not be null when this
        // constructor runs.
        this.responseConverter = builder.responseInfo.converter;
        this.relativePath = builder.relativePath;
        this.httpMethod = builder.httpMethod;
        this.parameterHandlers = builder.parameterHandlers;
        this.callAdapter = builder.callAdapter;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.hasBody = builder.hasBody;
        this.parameterAnnotations = builder.parameterAnnotations;
        this.isSuspend = builder.isSuspend;
    }
}

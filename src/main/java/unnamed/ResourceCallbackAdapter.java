/*
 * Carries the context, file name and target Type captured at construction into
 * PreviewLoader.handleResponse along with each successful response. Failures skip the loader and
 * go straight to the supplier's onError, and the call argument is ignored on both paths.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Type;

/**
 * Hands a resource list response to PreviewLoader.handleResponse for the supplier, or the failure
 * to the supplier.
 */
public final class ResourceCallbackAdapter implements ResponseCallback {
    public final Context context;
    public final String fileName;
    public final Supplier supplier;
    public final Type type;

    public ResourceCallbackAdapter(Context context, String fileName, Supplier supplier, Type type) {
        this.context = context;
        this.fileName = fileName;
        this.supplier = supplier;
        this.type = type;
    }

    @Override
    public void onResponseHandled(ApiCall call, TaskArgs response) {
        PreviewLoader.handleResponse(this.context, this.fileName, response, this.supplier, this.type);
    }

    @Override
    public void onCallFailed(ApiCall call, Throwable error) {
        this.supplier.onError(error);
    }
}

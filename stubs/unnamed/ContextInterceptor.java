// Stand-in for an app interceptor of OkHttp (com.squareup.okhttp3:okhttp) under a plain name: it carries the application context.
package unnamed;

import android.content.Context;

public final class ContextInterceptor {
    public Context context;
}

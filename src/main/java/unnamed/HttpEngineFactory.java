/*
 * newBuilder returns a fresh android.net.http.HttpEngine.Builder for the given context, and noOp
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;

public abstract class HttpEngineFactory {

    public static HttpEngine.Builder newBuilder(Context context) {
        return new HttpEngine.Builder(context);
    }

    public static void noOp() {}
}

// Stand-in for OkHttp's okhttp3.Callback (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

import java.io.IOException;

public interface OkHttpCallback {
    void onFailure(ApiCallbackLike call, IOException exception);

    void onResponse(ApiCallbackLike call, RawResponse response);
}

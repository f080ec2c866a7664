// Stand-in for the WebView support library boundary interfaces (androidx.webkit).
package org.chromium.support_lib_boundary;

public interface PrefetchOperationCallbackBoundaryInterface {
    void onSuccess();

    void onFailure(int type, String message, int code);
}

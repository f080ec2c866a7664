// Stand-in for the WebView support library boundary interfaces (androidx.webkit).
package org.chromium.support_lib_boundary;

public interface SpeculativeLoadingConfigBoundaryInterface {
    int getMaxPrefetches();

    int getPrefetchTTLSeconds();

    int getMaxPrerenders();
}

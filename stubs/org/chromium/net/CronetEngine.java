// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

import java.util.concurrent.Executor;

public abstract class CronetEngine {
    public abstract UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor);

    public static class Builder {
        public static int compareVersions(String a, String b) {
            String[] first = a.split("\\.");
            String[] second = b.split("\\.");
            for (int i = 0; i < first.length && i < second.length; i++) {
                // A non-numeric part throws NumberFormatException here, where the library wraps it
                // in IllegalArgumentException.
                int diff = Integer.parseInt(first[i]) - Integer.parseInt(second[i]);
                if (diff != 0) {
                    return Integer.signum(diff);
                }
            }
            return Integer.signum(first.length - second.length);
        }
    }
}

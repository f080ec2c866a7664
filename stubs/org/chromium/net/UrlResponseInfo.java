// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

import java.util.List;
import java.util.Map;

public abstract class UrlResponseInfo {
    public abstract static class HeaderBlock {
        public abstract List getAsList();

        public abstract Map getAsMap();
    }
}

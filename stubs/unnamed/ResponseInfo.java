// Stand-in for Cronet's UrlResponseInfoImpl (org.chromium.net internals).
package unnamed;

import org.chromium.net.UrlResponseInfo;

public abstract class ResponseInfo extends UrlResponseInfo {
}

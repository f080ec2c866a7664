/*
 * Declares requests made from a request object, a string or a URL, each returning a plain Object
 * and taking a trailing AdRequest. It also declares event creation, response handling, and
 * listener and observer registration. The two static helpers fill left-out arguments from a bit
 * mask, then call the matching full method.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public interface HttpRequestApi {
    // Bits of mask select which optional arguments fall back to their defaults.
    static Object requestWithOptions$default(HttpRequestApi httpRequestApi, ads_mobile_sdk.e01 request, RequestPayload payload, Map headers, AdRequest continuation, int mask) {
        // Bit 2 nulls the payload, bit 4 nulls the headers, and bit 8 makes the flag false. Mask 6
        // passes a null payload, null headers and true.
        return httpRequestApi.requestWithOptions(request, (mask & 2) != 0 ? null : payload, (mask & 4) != 0 ? null : headers, (mask & 8) == 0, continuation);
    }

    static Object requestUrlWithOptions$default(HttpRequestApi httpRequestApi, URL url, Map headers, AdRequest continuation, int mask) throws MalformedURLException {
        // Only bit 4 is read here; the payload is always null and the flag always false.
        return httpRequestApi.requestUrlWithOptions(url, null, (mask & 4) != 0 ? null : headers, false, continuation);
    }

    Object createEvent(int type, long time, ads_mobile_sdk.j5 event);

    Object requestWithCallback(ads_mobile_sdk.e01 request, RequestPayload payload, ads_mobile_sdk.zz1 callback);

    Object requestWithOptions(ads_mobile_sdk.e01 request, RequestPayload payload, Map headers, boolean flag, AdRequest continuation);

    Object handleResponse(ads_mobile_sdk.hc1 response);

    Object requestByString(String url, Map headers, AdRequest continuation);

    Object requestUrlWithConfig(URL url, ads_mobile_sdk.mm0 config, AdRequest continuation) throws MalformedURLException;

    Object requestUrlWithOptions(URL url, RequestPayload payload, Map headers, boolean flag, AdRequest continuation) throws MalformedURLException;

    Object requestUrl(URL url, AdRequest continuation);

    void addListener(ads_mobile_sdk.fs listener);

    void setCallback(RequestObserver observer);
}

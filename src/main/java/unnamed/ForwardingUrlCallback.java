/*
 * Relays each of the six Cronet request callbacks unchanged to a wrapped delegate, passing on the
 * same request, response info, buffer, exception or redirect URL it received. Because the delegate
 * gets the original UrlRequest, it keeps control of reading, following redirects and cancelling.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class ForwardingUrlCallback extends UrlRequest.Callback
{

    public final UrlRequest.Callback delegate;

    public ForwardingUrlCallback(UrlRequest.Callback callback)
    {
        delegate = callback;
    }

    public final void onCanceled(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo)
    {
        delegate.onCanceled(urlrequest, urlresponseinfo);
    }

    public final void onFailed(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo, CronetException cronetexception)
    {
        delegate.onFailed(urlrequest, urlresponseinfo, cronetexception);
    }

    public final void onReadCompleted(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo, ByteBuffer bytebuffer)
    {
        // The buffer is handed over as is, so its position and limit are exactly what Cronet
        // filled in.
        delegate.onReadCompleted(urlrequest, urlresponseinfo, bytebuffer);
    }

    public final void onRedirectReceived(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo, String s)
    {
        delegate.onRedirectReceived(urlrequest, urlresponseinfo, s);
    }

    public final void onResponseStarted(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo)
    {
        delegate.onResponseStarted(urlrequest, urlresponseinfo);
    }

    public final void onSucceeded(UrlRequest urlrequest, UrlResponseInfo urlresponseinfo)
    {
        delegate.onSucceeded(urlrequest, urlresponseinfo);
    }
}

/*
 * Request interceptor with three behaviours picked by the mode field. Mode 0 tags each request
 * with platform and device model headers and, when a network is available, rewrites the response
 * so it is stale for caching at once. Mode 1 passes requests through while connected, but when
 * offline forces a cache read and marks the result as usable while stale. Any other mode, as set
 * by the cookie-store constructor, fills in missing standard request headers, hands response
 * headers to the cookie store and unzips the gzip bodies it asked for.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class CacheAwareInterceptor implements RequestInterceptor {
    /**
     * 0 and 1 choose the first two branches; any other value, including the 2 set by the
     * cookie-store constructor, takes the header-filling branch.
     */
    public final int mode;
    /**
     * Holds an Android Context for modes 0 and 1 and a CookieStore otherwise; intercept casts it
     * without checks, so a mode 0 or 1 instance needs a Context assigned here before it runs.
     */
    public Object context;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        switch (this.mode) {
            case 0:
                RealChain realChain = (RealChain) chain;
                RequestBuilder builder = realChain.request.newBuilder();
                builder.header("platform", "android");
                builder.header("device_model", Build.MODEL);
                // The new headers go out with the request; the network check that follows only
                // decides how the returned response is rewritten.
                HttpResponse response = realChain.proceed(builder.build());
                NetworkInfo networkInfo = ((ConnectivityManager) ((Context) this.context).getSystemService("connectivity")).getActiveNetworkInfo();
                // A null NetworkInfo means no active network, and then the response is returned
                // untouched.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    ResponseBuilder newBuilder = response.newBuilder();
                    newBuilder.headers.removeAll("Pragma");
                    HeadersBuilder headers = newBuilder.headers;
                    headers.getClass();
                    // Name and value are validated before the lenient add below.
                    CollectionUtils3.checkName("Cache-Control");
                    CollectionUtils3.checkValue("public,max-age=0", "Cache-Control");
                    // Removing every existing Cache-Control first leaves exactly one value,
                    // public,max-age=0, instead of adding to what the server sent.
                    headers.removeAll("Cache-Control");
                    headers.addLenient("Cache-Control", "public,max-age=0");
                    response = newBuilder.build();
                }
                return response;
            case 1:
                RealChain realChain2 = (RealChain) chain;
                HttpRequest request = realChain2.request;
                Context context = (Context) this.context;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                boolean isNetworkAvailable = false;
                NetworkInfo activeNetworkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
                // Unlike mode 0, this branch needs a connected network and treats a missing
                // ConnectivityManager as offline.
                isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();

                HttpResponse response2;
                if (!isNetworkAvailable) {
                    // Force read from cache
                    RequestBuilder cacheRequestBuilder = request.newBuilder();
                    // An empty policy string drops any Cache-Control header; otherwise it replaces
                    // it.
                    String cacheControl = CachePolicy.FORCE_CACHE.toString();
                    if (cacheControl.length() == 0) {
                        cacheRequestBuilder.headers.removeAll("Cache-Control");
                    } else {
                        cacheRequestBuilder.header("Cache-Control", cacheControl);
                    }
                    // The response to the forced-cache request has its headers rewritten before it
                    // is returned.
                    HttpResponse cachedResponse = realChain2.proceed(cacheRequestBuilder.build());
                    ResponseBuilder builder2 = cachedResponse.newBuilder();

                    HeadersBuilder headers = builder2.headers;
                    headers.getClass();
                    CollectionUtils3.checkName("Cache-Control");
                    // max-stale=2592000 accepts an entry up to 2592000 seconds, that is 30 days,
                    // past expiry; old values are removed first so this is the only one.
                    CollectionUtils3.checkValue("public, only-if-cached, max-stale=2592000", "Cache-Control");
                    headers.removeAll("Cache-Control");
                    headers.addLenient("Cache-Control", "public, only-if-cached, max-stale=2592000");

                    builder2.headers.removeAll("Pragma");
                    response2 = builder2.build();
                } else {

                    // While connected, request and response pass through unchanged.
                    response2 = realChain2.proceed(request);
                }
                return response2;
            default:
                CookieStore cookieHandler = (CookieStore) this.context;
                RealChain realChain3 = (RealChain) chain;
                HttpRequest request2 = realChain3.request;
                RequestBuilder requestBuilder = request2.newBuilder();
                RequestUrl httpUrl = request2.url;
                // These are the caller's original headers; every presence check below reads them,
                // not the headers added to the builder.
                HttpHeaders headers3 = request2.headers;
                RequestPayload adapter = request2.body;
                boolean contentEncoding = false;
                if (adapter != null) {
                    ContentMediaType contentType = adapter.contentType();
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.value);
                    }

                    long contentLength = adapter.contentLength();
                    // A length of -1 means unknown, so the body is sent chunked; the two headers
                    // are kept exclusive, e.g. length 512 sets Content-Length: 512 and removes
                    // Transfer-Encoding.
                    if (contentLength != -1) {
                        requestBuilder.header("Content-Length", String.valueOf(contentLength));
                        requestBuilder.headers.removeAll("Transfer-Encoding");
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked");
                        requestBuilder.headers.removeAll("Content-Length");
                    }
                }
                // Host is filled in from the request URL only when the caller set none.
                if (headers3.get("Host") == null) {
                    requestBuilder.header("Host", HttpUtils.hostHeader(httpUrl, false));
                }

                if (headers3.get("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive");
                }

                // Gzip is requested only when the caller set neither Accept-Encoding nor Range;
                // contentEncoding records this so only responses this code asked to compress are
                // unzipped below.
                if (headers3.get("Accept-Encoding") == null && headers3.get("Range") == null) {
                    contentEncoding = true;
                    requestBuilder.header("Accept-Encoding", "gzip");
                }

                // Throws NullPointerException if the cookie store is null, before the request is
                // sent.
                cookieHandler.getClass();

                if (headers3.get("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.12.0");
                }

                HttpResponse response4 = realChain3.proceed(requestBuilder.build());
                HttpHeaders headers4 = response4.headers;
                // The cookie store gets the response headers together with the original request
                // URL.
                HeaderUtils.receiveHeaders(cookieHandler, httpUrl, headers4);

                ResponseBuilder networkBuilder = response4.newBuilder();

                // The built response reports the caller's original request, without the headers
                // added here.
                networkBuilder.request = request2;

                // Unzipping needs all three: this code asked for gzip, the server answered with a
                // gzip Content-Encoding in any letter case, and the response has a body.
                if (contentEncoding && "gzip".equalsIgnoreCase(HttpResponse.header(response4, "Content-Encoding")) && HeaderUtils.hasBody(response4)) {
                    ResponseHolder body = response4.body;
                    if (body != null) {
                        GzipDecompressor gzipSource = new GzipDecompressor(body.source());
                        HeadersBuilder strippedHeaders = headers4.newBuilder();
                        // Both headers describe the compressed bytes, so they are dropped once the
                        // body becomes the decompressed stream.
                        strippedHeaders.removeAll("Content-Encoding");
                        strippedHeaders.removeAll("Content-Length");
                        networkBuilder.headers = strippedHeaders.build().newBuilder();
                        String contentType = HttpResponse.header(response4, "Content-Type");
                        // Length -1 marks the decompressed size as unknown.
                        networkBuilder.body = new StreamResponseBody(contentType, -1, new BufferedSource(gzipSource), 0);
                    }
                }

                return networkBuilder.build();
        }
    }
    public CacheAwareInterceptor(int mode) {
        this.mode = mode;
    }

    /**
     * Forces the cookie branch and rejects a null store with NullPointerException.
     */
    public CacheAwareInterceptor(CookieStore cookieHandler) {
        this.mode = 2;
        cookieHandler.getClass();
        this.context = cookieHandler;
    }
}

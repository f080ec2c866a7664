package unnamed;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * Rewrites successful responses that have a body and a content type. Every other response passes
 * through unchanged.
 */
public final class ArarDecodingInterceptor implements RequestInterceptor {
   @Override
   public final HttpResponse intercept(InterceptorChain chain) {
      RealChain realChain = (RealChain) chain;
      HttpRequest request = realChain.request;
      HttpResponse response = realChain.proceed(request);
      if (response.isSuccessful()) {
         ResponseHolder body = response.body;
         if (body != null) {
            try {
               BufferedSource source = new BufferedSource(body.source());
               ContentMediaType contentType = body.contentType();
               if (contentType != null) {
                  RequestUrl httpUrl = request.url;
                  URL url;
                  try {
                     url = new URL(httpUrl.url);
                  } catch (MalformedURLException e) {
                     throw new RuntimeException(e);
                  }

                  // The check is on the full URL string, so a query after ".arar" does not match.
                  boolean isArchive = url.toString().endsWith(".arar");
                  int i = 0;
                  if (isArchive) {
                     // the first ten bytes hold the inverted archive password
                     source.request(8192L);
                     InputStream stream = source.inputStream();
                     byte[] passwordBytes = new byte[10];
                     stream.read(passwordBytes);
                     for (; i < 10; i++) {
                        // XOR with all ones flips every bit.
                        passwordBytes[i] ^= 0xffffffff;
                     }
                     String password = new String(passwordBytes);
                     ResponseBuilder builder = response.toBuilder();
                     // The password goes into a header named zip_password, and the same body is
                     // kept.
                     builder.headers.add("zip_password", password);
                     return builder.build();
                  }

                  if (TextUtils.equals("text", contentType.type)) {
                     // A text body is read whole and passed to decodeBytes. A null or empty result
                     // falls back to the raw bytes, and either way the body is relabelled as UTF-8
                     // JSON.
                     source.request(Long.MAX_VALUE);
                     byte[] raw = source.readByteArray();
                     byte[] decoded = AppsCompatBase.decodeBytes(raw);
                     ContentMediaType jsonType = null;
                     if (decoded != null && decoded.length != 0) {
                        Pattern typePattern = ContentMediaType.typePattern;
                        try {
                           // If parsing throws, jsonType stays null and the new body has no media
                           // type.
                           jsonType = ContentMediaType.parse("application/json; charset=utf-8");
                        } catch (IllegalArgumentException e) {
                        }
                        Buffer2 buffer = new Buffer2();
                        buffer.write(decoded, 0, decoded.length);
                        long length = decoded.length;
                        BufferedBody decodedBody = new BufferedBody(jsonType, length, buffer, 1);
                        ResponseBuilder builder = response.toBuilder();
                        builder.body = decodedBody;
                        return builder.build();
                     }

                     ResponseBuilder builder = response.toBuilder();
                     Pattern typePattern = ContentMediaType.typePattern;
                     try {
                        jsonType = ContentMediaType.parse("application/json; charset=utf-8");
                     } catch (IllegalArgumentException e) {
                     }
                     Buffer2 buffer = new Buffer2();
                     buffer.write(raw, 0, raw.length);
                     long length = raw.length;
                     builder.body = new BufferedBody(jsonType, length, buffer, 1);
                     return builder.build();
                  }
               }
            } catch (Exception e) {
               // on any failure the original response is returned
            }
         }
      }
      return response;
   }
}

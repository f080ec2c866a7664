/*
 * Rewrites successful responses that have both a body and a content type. For a URL ending in
 * ".arar", it reads the whole body, turns the first ten bytes with every bit inverted into a
 * password under the header zip_password, and keeps the remaining bytes as the body. For a "text"
 * content type, it passes the bytes through AppsCompatBase.decodeBytes and returns the result, or
 * the raw bytes when that gives null or nothing, as an application/json body. Other responses pass
 * through unchanged. If reading or rewriting throws, the bytes already read go back into a body
 * with the original content type.
 */
package unnamed;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.regex.Pattern;

public final class ArarDecodingInterceptor implements RequestInterceptor {
   @Override
   public final HttpResponse intercept(InterceptorChain chain) {
      RealChain realChain = (RealChain) chain;
      HttpRequest request = realChain.request;
      // The request goes down the chain unchanged; only the response that comes back is rewritten.
      HttpResponse response = realChain.proceed(request);
      if (response.isSuccessful()) {
         ResponseHolder body = response.body;
         if (body != null) {
            byte[] consumed = null;
            try {
               BufferedSource source = new BufferedSource(body.source());
               ContentMediaType contentType = body.contentType();
               if (contentType != null) {
                  RequestUrl httpUrl = request.url;
                  URL url;
                  try {
                     // A URL that java.net.URL cannot parse becomes a RuntimeException, which the
                     // outer catch handles like any other failure.
                     url = new URL(httpUrl.url);
                  } catch (MalformedURLException e) {
                     throw new RuntimeException(e);
                  }

                  boolean isArchive = url.toString().endsWith(".arar");
                  int i = 0;
                  if (isArchive) {
                     // the first ten bytes hold the inverted archive password
                     source.request(Long.MAX_VALUE);
                     byte[] archive = source.readByteArray();
                     consumed = archive;
                     // copyOf pads with zero bytes when the body is shorter than ten bytes.
                     byte[] passwordBytes = Arrays.copyOf(archive, 10);
                     for (; i < 10; i++) {
                        // XOR with all ones flips every bit of the byte; for example, 0x41 becomes
                        // 0xBE.
                        passwordBytes[i] ^= 0xffffffff;
                     }
                     // The String constructor decodes the bytes with the platform default charset.
                     String password = new String(passwordBytes);
                     ResponseBuilder builder = response.toBuilder();
                     // The password goes into a header named zip_password, and the bytes after
                     // it are kept as the body.
                     builder.headers.add("zip_password", password);
                     Buffer2 buffer = new Buffer2();
                     buffer.write(archive, 10, archive.length - 10);
                     builder.body = new BufferedBody(contentType, archive.length - 10, buffer, 1);
                     return builder.build();
                  }

                  if (TextUtils.equals("text", contentType.type)) {
                     source.request(Long.MAX_VALUE);
                     byte[] raw = source.readByteArray();
                     consumed = raw;
                     byte[] decoded = AppsCompatBase.decodeBytes(raw);
                     ContentMediaType jsonType = null;
                     if (decoded != null && decoded.length != 0) {
                        Pattern typePattern = ContentMediaType.typePattern;
                        try {
                           // If parsing throws, jsonType stays null and the body is built with no
                           // media type.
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

                     // A null or empty decoding result falls back to the raw bytes, which are
                     // still labelled as JSON.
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
               if (consumed != null) {
                  // The source has already been read at this point, so a new body is built from
                  // the bytes taken. If nothing was read, the response below is returned as it is.
                  Buffer2 buffer = new Buffer2();
                  buffer.write(consumed, 0, consumed.length);
                  ResponseBuilder builder = response.toBuilder();
                  builder.body = new BufferedBody(body.contentType(), consumed.length, buffer, 1);
                  return builder.build();
               }
            }
         }
      }
      return response;
   }
}

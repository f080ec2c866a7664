/*
 * Blocking HTTP helpers that send a Bundle either as query parameters (fetchText, the default GET)
 * or as a URL-encoded form body (post). Both pass the URL through ContentServerSetting.url and
 * open their own connection with 15-second connect and read timeouts. Both then use read, which
 * accepts only status 200 and decodes the body as UTF-8. The connection is disconnected in finally
 * on every path.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class NetworkClient {

    public static String fetchText(String url, Bundle params) throws IOException {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            // String.valueOf turns any bundle value, including null, into text, and
            // appendQueryParameter percent-encodes it.
            builder.appendQueryParameter(key, String.valueOf(params.get(key)));
        }
        // The whole URL, query included, goes through ContentServerSetting.url before the
        // connection is opened.
        HttpURLConnection connection = (HttpURLConnection) new URL(ContentServerSetting.url(builder.build().toString())).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    public static String post(String url, Bundle data) throws IOException {
        Uri.Builder form = new Uri.Builder();
        for (String key : data.keySet()) {
            form.appendQueryParameter(key, String.valueOf(data.get(key)));
        }
        // The body is the encoded query string without a leading '?', for example a=1&b=x%20y, as
        // UTF-8 bytes.
        byte[] body = String.valueOf(form.build().getEncodedQuery()).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(ContentServerSetting.url(url)).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // Output mode and method must be set before getOutputStream is called.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            OutputStream out = connection.getOutputStream();
            out.write(body);
            // The request body is closed before read asks for the response code.
            out.close();
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // getResponseCode sends the request if it has not been sent yet. Any code other than 200,
        // even 204, becomes an IOException naming the code.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + connection.getResponseCode());
        }
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        // The body is copied in 8 KiB chunks until read returns -1.
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return buffer.toString("UTF-8");
    }
}

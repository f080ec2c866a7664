/*
 * Posts request parameters to the recommendation config endpoint, returning the reply as UTF-8
 * bytes, and maps a widget entry to apply info.
 */
package unnamed;

import android.os.Bundle;

import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.welrovan.theme.widget.model.WidgetEntry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class WidgetMapper {
    public static final String RECOMMEND_URL = "https://recommend.example/personal/config.php";

    public static byte[] requestBytes(Bundle params) throws IOException {
        String response = NetworkClient.post(RECOMMEND_URL, params);
        // A null response gives null, not an empty array.
        return response == null ? null : response.getBytes(StandardCharsets.UTF_8);
    }

    public static WidgetApplyInfo map(WidgetEntry entry) {
        // Only type, name, download and preview urls and the two display spans are copied; every
        // other argument is null, and the int argument is 0.
        return new WidgetApplyInfo(entry.getWidgetType(), entry.getWidgetName(), entry.getDownloadUrl(), entry.getPreviewUrl(), null, entry.getDisplaySpanX(), entry.getDisplaySpanY(), null, null, null, null, null, null, 0, null);
    }
}

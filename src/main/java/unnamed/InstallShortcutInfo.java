package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A shortcut waiting in the install queue: the request's data intent, its label and the intent
 * the shortcut launches.
 */
public class InstallShortcutInfo {
    public final Intent data;
    public final String label;
    public final Intent launchIntent;
    public Bitmap icon;

    public InstallShortcutInfo(Intent data, String label, Intent launchIntent) {
        this.data = data;
        this.label = label;
        this.launchIntent = launchIntent;
    }

    public String encode() throws JSONException {
        return new JSONObject().put("intent.launch", launchIntent.toUri(0)).put("intent.data", data.toUri(0)).put("name", label).toString();
    }
}

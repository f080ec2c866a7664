/*
 * One shared Gson instance for reading and writing widget JSON.
 */
package unnamed;

import com.google.gson.Gson;

public final class WidgetJson {
    public static final Gson GSON = new Gson();
}

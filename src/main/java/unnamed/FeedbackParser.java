/*
 * Parses a JSON array of feedback messages with Gson; a null result or a JsonParseException yields
 * a new empty list instead of null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FeedbackParser {
    public static ArrayList<FeedbackItem> parseItems(String json) {
        try {
            ArrayList<FeedbackItem> items = new Gson().fromJson(json, new TypeToken<ArrayList<FeedbackItem>>() {}.getType());
            return items != null ? items : new ArrayList<>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }
}

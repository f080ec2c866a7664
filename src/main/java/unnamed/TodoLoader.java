/*
 * Reads one widget's to-do list, stored as JSON under a key ending in the widget id. It returns an
 * empty mutable list when nothing is stored or the JSON parses to null, and malformed JSON throws
 * from Gson.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class TodoLoader {
    public static List loadTodos(Context context, int widgetId) {
        String json = context.getSharedPreferences("widget_todo_prefs", Context.MODE_PRIVATE).getString("todo_list_" + widgetId, null);
        List todos = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<TodoItem>>() {}.getType());
        return todos != null ? todos : new ArrayList();
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TodoListStore {

  public final LinkedHashMap completed = new LinkedHashMap<>();

  /**
   * index is 1-based: index 3 updates tasks.get(2).
   */
  public final void setCompleted(Context ctx, int widgetId, int index, boolean value) {
        // The in-memory map is updated even when the index falls outside the stored list.
        completed.put(index, value);

        List tasks = TodoLoader.loadTodos(ctx, widgetId);
        // Only the upper bound is checked before indexing.
        if (index - 1 < tasks.size()) {
            ((TodoItem) tasks.get(index - 1)).done = value;

            SharedPreferences prefs = ctx.getSharedPreferences("widget_todo_prefs", Context.MODE_PRIVATE);
            JsonFormat json = JsonFormat.DEFAULT;
            Serializer itemSerializer = TodoItem.Companion.serializer();
            ListDescriptor listDescriptor = new ListDescriptor(itemSerializer.getDescriptor());
            JsonStringWriter writer = new JsonStringWriter(4, false);

            // Reuse a pooled buffer when one is available
            CharArrayPool pool = CharArrayPool.INSTANCE;
            char[] buffer;
            // Pool access is synchronized, and charsTotal shrinks by the length of the buffer that
            // was taken.
            synchronized (pool) {
                CharArrayDeque arrays = pool.arrays;
                buffer = arrays.isEmpty() ? null : arrays.removeLast();
                if (buffer != null) {
                    pool.charsTotal -= buffer.length;
                }
            }
            // With no pooled buffer available, a new 128-char array is used.
            writer.array = buffer == null ? new char[128] : buffer;

            String encoded;
            try {
                JsonComposer composer = new JsonComposer();
                composer.writer = writer;
                composer.first = true;
                JsonStreamEncoder encoder = new JsonStreamEncoder(
                        composer, json, JsonWriteMode.OBJ, new JsonStreamEncoder[JsonWriteMode.values().length]);
                int size = tasks.size();
                JsonStreamEncoder listEncoder = encoder.beginStructure(listDescriptor);
                Iterator iterator = tasks.iterator();
                // The loop count comes from size, and the iterator supplies the items in list
                // order.
                for (int i = 0; i < size; i++) {
                    listEncoder.encodeElement(listDescriptor, i, itemSerializer, iterator.next());
                }
                listEncoder.endStructure(listDescriptor);
                encoded = writer.toString();
            } finally {
                // Runs in finally, so it executes even when encoding throws.
                writer.release();
            }

            // Each widget has its own key; apply commits asynchronously.
            prefs.edit().putString("todo_list_" + widgetId, encoded).apply();
        }
  }
}

/*
 * Checks that ArrayWriteAdapter writes an int array as beginArray, one element-adapter write per
 * item and endArray, and that it writes a null value through nullValue. A recording JsonSink turns
 * each call into a string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ArrayWriteAdapterTest {

    @Test
    public void arrayIsWrappedAndNullIsWritten() {
        List<String> out = new ArrayList<>();
        JsonSink sink = new JsonSink() {
            public void write(Class type, Object value) { out.add(String.valueOf(value)); }
            public void beginArray() { out.add("["); }
            public void endArray() { out.add("]"); }
            public void nullValue() { out.add("null"); }
        };
        ArrayWriteAdapter adapter = new ArrayWriteAdapter(new ActivityUtils() {
            @Override
            public void write(JsonSink writer, Object value) {
                writer.write(Integer.class, value);
            }
        });
        adapter.write(sink, new int[]{3, 5});
        adapter.write(sink, null);
        // Trace: "[" then 3 and 5, each written through the element adapter as Integer, then "]",
        // then "null" for the second write. The list prints as "[[, 3, 5, ], null]".
        assertEquals("[[, 3, 5, ], null]", out.toString());
    }
}

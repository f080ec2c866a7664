/*
 * Serializes any Java array, primitive or object, as a JSON-style array. It reads each slot
 * through reflection and hands it to the element adapter given at construction, and writes a null
 * array as a null value.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayWriteAdapter extends ActivityUtils {
    public final ActivityUtils elementAdapter;

    public ArrayWriteAdapter(ActivityUtils elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final void write(JsonSink writer, Object array) {
        if (array != null) {
            // Array.getLength and Array.get also accept primitive arrays and box each element
            // before it reaches the element adapter.
            int length = Array.getLength(array);
            writer.beginArray();
            for(int index = 0; index < length; ++index) {
                Object element = Array.get(array, index);
                ActivityUtils elementAdapter = this.elementAdapter;
                elementAdapter.write(writer, element);
            }
            writer.endArray();
        } else {
            writer.nullValue();
        }
    }
}

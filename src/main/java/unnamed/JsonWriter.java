/*
 * Keeps the JsonSink that values go to, and no other state.
 */
package unnamed;

public final class JsonWriter {
    public final JsonSink valueWriter;

    public JsonWriter(JsonSink valueWriter) {
        this.valueWriter = valueWriter;
    }
}

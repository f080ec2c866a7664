/*
 * Receiver of typed values, array bounds and nulls while JSON is written.
 */
package unnamed;

public interface JsonSink {
    void write(Class type, Object value);

    void beginArray();

    void endArray();

    void nullValue();
}

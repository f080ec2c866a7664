/*
 * Holds, in final fields, a key class and a value class together with the ResultFactory for that
 * pair.
 */
package unnamed;

public final class ConverterBinding {
    public final Class<?> keyClass;
    public final ResultFactory handler;
    public final Class<?> valueClass;

    public ConverterBinding(Class keyClass, Class valueClass, ResultFactory handler) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.handler = handler;
    }
}

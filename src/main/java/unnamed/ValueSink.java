package unnamed;

/**
 * A ValueSource that can also be written through setValue.
 */
public interface ValueSink  extends ValueSource {
    public void setValue(Object obj) ;

    Object getValue();
}

/*
 * Sets DEFAULT_INDEX to 0 and constructs a DefaultEntry and a DefaultOption when the class loads.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultEntry(3, null);
        new DefaultOption(3, null);
    }
}

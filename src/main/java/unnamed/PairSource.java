/*
 * A mutable holder for a name and a value, both untyped.
 */
package unnamed;

public final class PairSource {
    public Object name;
    public Object value;
}

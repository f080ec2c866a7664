/*
 * Plain data holder: a name, an array of shorts and a count.
 */
package unnamed;

public final class NamedShortBlock {
    public String name;
    public short[] values;
    public int count;
}

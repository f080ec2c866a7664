// Stand-in for Guava-style MoreObjects.ToStringHelper, ValueHolder under its obfuscated name.
package unnamed;

public final class i46 {
    public Object a;
    public i46 b;
}

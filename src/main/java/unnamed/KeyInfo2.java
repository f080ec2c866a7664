/*
 * Mutable holder for three strings: a key's name, type and value.
 */
package unnamed;

public final class KeyInfo2 {
    public String keyName;
    public String keyType;
    public String keyValue;
}

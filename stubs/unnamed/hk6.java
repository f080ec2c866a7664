// Stand-in for a text value setter under its obfuscated name.
package unnamed;

public interface hk6 {
    boolean setValueFromString(String value);
}

// Stand-in for Jetpack Compose runtime MutableState (androidx.compose.runtime), under its obfuscated name.
package unnamed;

public interface bv4 {
    Object getValue();

    void setValue(Object value);
}

// Stand-in for the compiler's enum switch map over the text field input phase (androidx.compose.material3), under a plain name.
package unnamed;

public final class TextFieldSwitchMaps {
    public static final int[] $SwitchMap$unnamed$TextFieldType = {1, 2, 1};
}

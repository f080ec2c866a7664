// Stand-in for Compose Material3's TextFieldColors (androidx.compose.material3), under a plain name.
package unnamed;

public final class TextFieldColorSet {
    public long focusedLabelColor = 16L;
    public long unfocusedLabelColor = 16L;
    public long disabledLabelColor = 16L;
    public long focusedHintColor = 16L;
    public long unfocusedHintColor = 16L;
    public long disabledHintColor = 16L;
}

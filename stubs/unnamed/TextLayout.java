// Stand-in for Compose foundation's TextLayoutResultProxy (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public class TextLayout {
    public wc7 result;
    public TextFieldValue value;
    public TextFieldValue newValue;

    public long getOffsetForPosition(long position) {
        return position;
    }
}

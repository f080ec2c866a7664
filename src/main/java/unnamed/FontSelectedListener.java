package unnamed;

/**
 * Told the family of the font picked in a font picker.
 */
public interface FontSelectedListener {
    void onFontSelected(String fontFamily);
}

package unnamed;

/**
 * Told the color a picker now holds.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}

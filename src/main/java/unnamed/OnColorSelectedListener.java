package unnamed;

/**
 * Told which swatch color was picked.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}

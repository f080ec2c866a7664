package unnamed;

/**
 * Told the colour picked on a colour board, as a colour string.
 */
public interface OnColorBoardChangeListener {
    void onColorChanged(String color);
}

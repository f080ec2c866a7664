package unnamed;

/**
 * Told which color the user picked.
 */
public interface ColorCallback2 {
    void onColorSelected(int color);
}

package unnamed;

/**
 * Told the color a hue strip or saturation square now points at.
 */
public interface ColorPickListener {
    void setColor(int color);
}

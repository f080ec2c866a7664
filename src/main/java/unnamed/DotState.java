package unnamed;

/**
 * One dot of the page indicator: its center (x, y) and radius.
 */
public final class DotState {
    public float[] center = new float[2];
    public float radius;
}

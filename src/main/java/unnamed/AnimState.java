/*
 * Mutable alpha and scale pair, both starting at full value 1.
 */
package unnamed;

public final class AnimState {
    public float alpha = 1.0f;
    public float scale = 1.0f;
}

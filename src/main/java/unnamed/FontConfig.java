/*
 * Carries one mutable text size, which is zero until set.
 */
package unnamed;

public final class FontConfig {
    public float textSize;
}

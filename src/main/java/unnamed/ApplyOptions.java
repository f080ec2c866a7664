/*
 * Mutable options: content scale defaults to 1, the rest to zero, false or null.
 */
package unnamed;

public final class ApplyOptions {
    public float contentScale = 1.0f;
    public int iconThemeMatch;
    public boolean strokeAutoFit;
    public int strokeColor;
    public final Boolean[] adaptAllFlags = new Boolean[1];
    public String iconShape;
}

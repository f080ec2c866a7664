/*
 * Pairs a preset's name with the drawable resource the preset list shows for it.
 */
package unnamed;

public final class DecorationPreset {
    public final String name;
    public final int drawableRes;

    public DecorationPreset(String name, int drawableRes) {
        this.name = name;
        this.drawableRes = drawableRes;
    }
}

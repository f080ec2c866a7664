/*
 * Abstract base for a color space whose identity is a display name, a long model value and an int
 * id, all fixed at construction, while subclasses supply the component ranges and the conversions
 * to and from XYZ and linear RGB. equals requires the same runtime class plus matching id, name
 * and model, with the model compared through Brush2.modelsEqual, and hashCode mixes the same three
 * fields.
 */
package unnamed;

public abstract class ColorSpace2 {

    public final String displayName;
    public final long modelId;
    public final int colorId;

    public abstract float getMinValue(int i);

    public abstract float getMaxValue(int i);

    public boolean isSrgb() {
        return false;
    }

    public abstract long toXyzFromRgb(float f, float f2, float f3, float f4, ColorSpace2 colorSpace);

    public abstract float toLinearRgb(float f, float f2, float f3);

    public abstract long fromXyz(float f, float f2, float f3);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ColorSpace2 colorSpace = (ColorSpace2) obj;
            return this.colorId == colorSpace.colorId && ColorUtils.areEqual(this.displayName, colorSpace.displayName) && Brush2.modelsEqual(this.modelId, colorSpace.modelId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name hash times 31 is combined with modelId by StringBuilderUtils.hashLong, and
        // colorId is added last, so two spaces differing only by id have hashes that differ by
        // exactly that id difference.
        return StringBuilderUtils.hashLong(this.displayName.hashCode() * 31, 31, this.modelId) + this.colorId;
    }

    public ColorSpace2(int i, long j, String displayName) {
        this.displayName = displayName;
        this.modelId = j;
        this.colorId = i;
        if (displayName.length() == 0) {
            ApiLevel26Impl.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Accepted ids run from -1 through 63 inclusive; 64 or -2 reach the failure branch.
        if (i < -1 || i > 63) {
            ApiLevel26Impl.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return this.displayName + " (id=" + this.colorId + ", model=" + Brush2.modelToString(this.modelId) + ')';
    }
}

/*
 * Immutable value holding six relative float offsets, three x/y pairs, for a curve command, with
 * value equality, hashing and a readable string.
 */
package unnamed;

public final class RelativeCurveTo extends BitFlags {
    
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;
    
    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo)other;
        // Float.compare makes NaN equal to NaN and treats 0.0 and −0.0 as different, unlike ==.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
            return false;
        }
        if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
            return false;
        }
        if (Float.compare(this.dx3, relativeCurveTo.dx3) != 0) {
            return false;
        }
        return Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31 and folds in dy1, dx2, dy2 and dx3 by nesting hashFloat
        // calls with multiplier 31, then adds dy3's hash. It reads the same six fields that equals
        // compares.
        return Float.hashCode(this.dy3) + StringUtils2.hashFloat(this.dx3, StringUtils2.hashFloat(this.dy2, StringUtils2.hashFloat(this.dx2, StringUtils2.hashFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilderC = new StringBuilder("RelativeCurveTo(dx1=");
        stringBuilderC.append(this.dx1);
        stringBuilderC.append(", dy1=");
        stringBuilderC.append(this.dy1);
        stringBuilderC.append(", dx2=");
        stringBuilderC.append(this.dx2);
        stringBuilderC.append(", dy2=");
        stringBuilderC.append(this.dy2);
        stringBuilderC.append(", dx3=");
        stringBuilderC.append(this.dx3);
        stringBuilderC.append(", dy3=");
        // The helper receives dy3 and the closing parenthesis to finish the text, and its result
        // is returned.
        return StringBuilderHelper.appendAndClose(stringBuilderC, this.dy3, ')');
    }
}

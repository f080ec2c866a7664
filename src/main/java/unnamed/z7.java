/*
 * An ad size with width a, height b and label f, plus flags c, d and e taken from mask bits 0x8,
 * 0x10 and 0x20, each true when its bit is clear. The constructor stops on invalid input by
 * throwing. g is 320x50 labeled "320x50_mb", and h uses the sentinels -3 and -4, for which a() is
 * true.
 */
package unnamed;

import java.util.Objects;

public final class z7 {
    public static final z7 g = new z7(320, 50, "320x50_mb", 56);
    public final int a;
    public final int b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final String f;
    public static final z7 h;
    public z7(int width, int height) {
        this(width, height, (String)null, 56);
    }

    public final boolean a() {
        return this.a == -3 && this.b == -4;
    }

    /**
     * Compares width, height and label only, so sizes that differ just in mask bits are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof z7)) {
            return false;
        } else {
            z7 obj1 = (z7)obj;
            if (this.a == obj1.a && this.b == obj1.b) {
                return ColorUtils.areEqual(this.f, obj1.f);
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.f, a()});
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatThree(this.f, " ", a() ? "fluid" : "");
    }

    static {
        new z7(468, 60);
        new z7(320, 100);
        new z7(728, 90);
        new z7(300, 250);
        h = new z7(-3, -4, "320x50_mb", 56);
    }

    /**
     * Mask bit 4 drops the label, and a null label becomes width "x" height "_as", so (468, 60)
     * gives "468x60_as". Mask 56 sets all three bits, leaving every flag false.
     */
    public z7(int width, int height, String label, int mask) {
        if ((mask & 4) != 0) {
            label = null;
        }

            final boolean anchored = (mask & 0x8) == 0x0;

            final boolean inline = (mask & 0x10) == 0x0;

            final boolean largeAnchored = (mask & 0x20) == 0x0;

        this.a = width;
        this.b = height;
        this.c = anchored;
        this.d = inline;
        this.e = largeAnchored;
        this.f = ((label == null) ? new StringBuilder().append(width).append("x").append(height).append("_as").toString() : label);
        // Negative sizes are rejected, except the sentinels -3 for width and -4 for height.
        if (width < 0 && width != -3) {
            ApiLevel26Impl.fail(StringBuilderUtils.buildStringInt(width, "Invalid width for AdSize: "));
            throw null;
        }
        if (height < 0 && height != -4) {
            ApiLevel26Impl.fail(StringBuilderUtils.buildStringInt(height, "Invalid height for AdSize: "));
            throw null;
        }
        // At most one flag may be true, so the mask must set at least two of the three bits; mask
        // 0 fails here. An inline size also needs a height of at least 1.
        if (inline && anchored) {
            ApiLevel26Impl.fail("AdSize cannot be both inline and anchored adaptive");
            throw null;
        }
        if (inline && largeAnchored) {
            ApiLevel26Impl.fail("AdSize cannot be both inline and large anchored adaptive");
            throw null;
        }
        if (anchored && largeAnchored) {
            ApiLevel26Impl.fail("AdSize cannot be both anchored and large anchored adaptive");
            throw null;
        }
        if (inline && height < 1) {
            ApiLevel26Impl.fail("An inline AdSize must have a positive height");
            throw null;
        }
    }
}

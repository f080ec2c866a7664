// Stand-in for AndroidX Core (androidx.core:core), Insets under its obfuscated name.
package unnamed;

public final class mi3 {
    public static final mi3 e = new mi3(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public mi3(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static mi3 of(android.graphics.Insets insets) {
        // This always allocates a new object, while androidx returns the shared empty instance
        // when all four sides are zero.
        return new mi3(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof mi3)) {
            return false;
        }
        mi3 insets = (mi3) other;
        return this.a == insets.a && this.b == insets.b && this.c == insets.c && this.d == insets.d;
    }

    @Override
    public int hashCode() {
        return ((this.a * 31 + this.b) * 31 + this.c) * 31 + this.d;
    }
}

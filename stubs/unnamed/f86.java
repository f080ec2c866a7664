// Stand-in for Jetpack Compose foundation RoundedCornerShapeKt (androidx.compose.foundation), under its obfuscated name: a is RoundedCornerShape.
package unnamed;

public final class f86 {
    public final float radius;

    public f86(float radius) {
        this.radius = radius;
    }

    public static f86 a(float radius) {
        return new f86(radius);
    }
}

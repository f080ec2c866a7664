// Stand-in for a Compose foundation internal under its obfuscated name: a value bound to the density it was made for.
package unnamed;

public final class af2 {
    public final Object a;
    public final uq1 b;

    public af2(Object value, uq1 density) {
        this.a = value;
        this.b = density;
    }
}

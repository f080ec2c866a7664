// Stand-in for AndroidX Compose UI (androidx.compose.ui:ui), a kind-selected callback under its obfuscated name.
package unnamed;

public final class zg {
    public final int a;
    public final Object b;

    public zg(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }
}

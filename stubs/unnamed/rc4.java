// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), a kind-selected holder under its obfuscated name.
package unnamed;

public final class rc4 {
    public final int a;

    public rc4(int kind) {
        this.a = kind;
    }
}

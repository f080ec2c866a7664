// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), a kind-selected holder under its obfuscated name.
package unnamed;

public final class vh {
    public final int a;

    public vh(int kind) {
        this.a = kind;
    }
}

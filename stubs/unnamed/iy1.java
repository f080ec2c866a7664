// Stand-in for kotlinx.coroutines (kotlinx-coroutines-core), a lock object under its obfuscated name.
package unnamed;

public final class iy1 {
    public final int a;

    public iy1(int kind) {
        this.a = kind;
    }
}

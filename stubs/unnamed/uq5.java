// Stand-in for AndroidX WebKit (androidx.webkit:webkit), ProfileImpl under its obfuscated name.
package unnamed;

public final class uq5 {
    public final Object boundaryInterface;

    public uq5(Object boundaryInterface) {
        this.boundaryInterface = boundaryInterface;
    }
}

// Stand-in for Jetpack Compose foundation FillElement (androidx.compose.foundation:foundation-layout); plain.
package androidx.compose.foundation.layout;

public final class FillElement {
    public <T> T g(Object other) {
        return (T) other;
    }
}

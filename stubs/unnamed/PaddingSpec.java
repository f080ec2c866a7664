// Stand-in for Jetpack Compose foundation PaddingValues (androidx.compose.foundation:foundation-layout), under a plain name; plain, padding is not applied.
package unnamed;

public class PaddingSpec {
    public PaddingSpec(float start, float top, float end, float bottom) {
    }
}

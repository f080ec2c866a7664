// Stand-in for Jetpack Compose foundation Indication (androidx.compose.foundation), under a plain name.
package unnamed;

public interface IndicationProvider {
    IndicationInstance createInstance(Object interactionSource, Object composer);
}

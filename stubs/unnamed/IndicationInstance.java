// Stand-in for Jetpack Compose foundation IndicationInstance (androidx.compose.foundation), under its plain name.
package unnamed;

public interface IndicationInstance {
}

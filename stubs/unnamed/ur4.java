// Stand-in for Compose UI's MotionDurationScale (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public interface ur4 extends if1 {
    float w();
}

// Stand-in for Jetpack Compose UI graphics ShaderBrush (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

import android.graphics.Shader;

public abstract class BrushValue extends Brush2 {
    public abstract Shader createShader(long size);
}

// Stand-in for Jetpack Compose foundation's toggleable value holder (androidx.compose.foundation), under a plain name.
package unnamed;

import kotlin.jvm.functions.Function1;

public class ToggleDialog {
    public Function1 onToggle;
    public boolean checked;
}

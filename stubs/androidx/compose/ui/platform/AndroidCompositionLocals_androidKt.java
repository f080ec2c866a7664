// Stand-in for Jetpack Compose UI AndroidCompositionLocals (androidx.compose.ui:ui), obfuscated field: f is LocalView.
package androidx.compose.ui.platform;

import unnamed.ComposerLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ComposerLocal f = new ComposerLocal();
}

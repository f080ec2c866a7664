// Stand-in for Jetpack Compose UI AndroidCompositionLocals (androidx.compose.ui:ui), obfuscated fields: a is LocalConfiguration, b is LocalContext, f is LocalView.
package androidx.compose.ui.platform;

import unnamed.ComposerLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ComposerLocal a = new ComposerLocal();
    public static final ComposerLocal b = new ComposerLocal();
    public static final ComposerLocal f = new ComposerLocal();
    private static final ComposerLocal lifecycleOwner = new ComposerLocal();

    public static ComposerLocal getLocalLifecycleOwner() {
        return lifecycleOwner;
    }
}

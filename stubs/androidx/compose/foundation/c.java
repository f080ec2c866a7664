// Stand-in for Jetpack Compose foundation IndicationKt, obfuscated name (androidx.compose.foundation:foundation): a is LocalIndication.
package androidx.compose.foundation;

import unnamed.ComposerLocal;

public final class c {
    public static final ComposerLocal a = new ComposerLocal();
}

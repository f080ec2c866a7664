// Stand-in for Jetpack Compose foundation lazy layout item animator, obfuscated name (androidx.compose.foundation:foundation); plain.
package androidx.compose.foundation.lazy.layout;

public final class c {
}

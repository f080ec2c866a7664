// Stand-in for Jetpack Compose Material3 SwitchKt, obfuscated name (androidx.compose.material3:material3); plain, nothing is drawn.
package androidx.compose.material3;

public final class a {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object composer, int changed) {
    }
}

// Stand-in for Compose UI's SemanticsProperties (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class ul6 {
    public static final SemanticsKey i = new SemanticsKey("Disabled");
}

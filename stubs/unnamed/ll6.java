// Stand-in for Compose UI's SemanticsActions (androidx.compose.ui:ui) under its obfuscated name.
package unnamed;

public final class ll6 {
    public static final SemanticsKey b = new SemanticsKey("OnClick");
}

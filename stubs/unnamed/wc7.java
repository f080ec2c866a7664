// Stand-in for Compose UI text's TextLayoutResult (androidx.compose.ui:ui-text) under its obfuscated name.
package unnamed;

public abstract class wc7 {
    public abstract Bounds getCursorRect(int offset);
}

// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui:ui-unit) under a plain name.
package unnamed;

public enum LayoutDirectionMode {
    Ltr,
    Rtl
}

// Stand-in for the save lambdas of Compose UI text's Savers (androidx.compose.ui:ui-text), under a plain name: nothing is saved.
package unnamed;

public enum EncodeLambdas {
    AUTO,
    STANDALONE,
    ICON_GRID,
    ICON_TILE,
    ICON_CARD,
    ICON_FRAME,
    ICON_DOT,
    ICON_PILL,
    STANDALONE_EXTRA,
    ICON_LABEL,
    PAIR_TERTIARY,
    ICON_NOTE
}

// Stand-in for the restore lambdas of Compose UI text's Savers (androidx.compose.ui:ui-text), under a plain name: AUTO hands the value back, the others restore nothing.
package unnamed;

public enum DecodeLambdas implements UnaryFunction {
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
    ICON_NOTE;

    @Override
    public Object invoke(Object arg) {
        return this == AUTO ? arg : null;
    }
}

// Stand-in for the restore functions of Compose UI text's Savers (androidx.compose.ui:ui-text), under a plain name: nothing is restored.
package unnamed;

public enum DecodeFunctions implements UnaryFunction {
    ICON_BASIC,
    ICON_LIST,
    ICON_SHEET,
    ICON_BADGE,
    ICON_BANNER,
    ICON_STRIP,
    ICON_RING,
    ICON_TAG,
    LOCALE_ITEM,
    PAIR_PRIMARY,
    PAIR_SECONDARY,
    ICON_MARK;

    @Override
    public Object invoke(Object arg) {
        return null;
    }
}

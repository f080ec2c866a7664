package unnamed;

import java.util.Collections;

/**
 * Marks the option picked on one page of icons as selected: kind 0 for the page of an
 * IconPackData, kind 1 for a pack page of an IconPackSectionCtrl, which also keeps it as the
 * active option.
 */
public final class IconPageListener implements OptionListener {
    public final Object host;
    public final IconGridAdapter grid;
    public final int kind;

    public IconPageListener(Object host, IconGridAdapter grid, int kind) {
        this.host = host;
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void onOptionSelected(IconOption option) {
        if (this.kind == 1 && option instanceof IconOptionBean) {
            ((IconPackSectionCtrl) this.host).activeOption = (IconOptionBean) option;
        }
        this.grid.setSelected(Collections.singletonList(option));
    }
}

/*
 * Option listener that ignores every selected icon option.
 */
package unnamed;

public final class GridItemListener implements OptionListener {
    @Override
    public void onOptionSelected(IconOption option) {
    }
}

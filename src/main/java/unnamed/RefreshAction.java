/*
 * One-argument function that ignores its argument, refreshes the fragment's decoration list
 * adapter and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class RefreshAction implements UnaryFunction {
    public final int kind;
    public final DecorationConfigFragment fragment;

    public RefreshAction(int kind, DecorationConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        this.fragment.getDecorationListAdapter().refresh();
        return UnitValue.INSTANCE;
    }
}

/*
 * Callback given a chosen DecorationPreset: sets the fragment's decoration image to the preset's
 * name, passes the fragment's context to NotificationAccessChecker.update, then refreshes the
 * decoration list adapter.
 */
package unnamed;

public final class PresetClickCallback implements UnaryFunction {
    public final int kind;
    public final DecorationConfigFragment fragment;

    public PresetClickCallback(int kind, DecorationConfigFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object preset) {
        this.fragment.getDecoration().setImage(((DecorationPreset) preset).name);
        NotificationAccessChecker.update(this.fragment.requireContext());
        this.fragment.getDecorationListAdapter().refresh();
        return UnitValue.INSTANCE;
    }
}

/*
 * Applies a checkbox change to the fragment's decoration, then runs the update and refreshes the
 * decoration list so the change shows.
 */
package unnamed;

import android.widget.CompoundButton;

public final class OptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DecorationConfigFragment fragment;
    public final int kind;

    public OptionCheckListener(DecorationConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        com.iconlib.edit.studio.bean.Decoration decoration = this.fragment.getDecoration();
        if (this.kind == 1) {
            // Kind 1 sets or clears only bit 0 of target: 4 becomes 5 when checked, and 5 becomes
            // 4 when unchecked.
            decoration.setTarget(checked ? decoration.getTarget() | 1 : decoration.getTarget() & -2);
        } else {
            decoration.setFillColor(checked);
        }
        NotificationAccessChecker.update(this.fragment.requireContext());
        this.fragment.getDecorationListAdapter().refresh();
    }
}

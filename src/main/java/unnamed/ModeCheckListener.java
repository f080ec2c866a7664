/*
 * When the switch changes, it sets the fragment's decoration display mode to 1 if checked or 0
 * otherwise. It then calls NotificationAccessChecker.update with the fragment's context, and
 * refreshes the decoration list so the rows reflect the new mode.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DecorationConfigFragment fragment;
    public final int kind;

    public ModeCheckListener(DecorationConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.getDecoration().setDisplaymode(checked ? 1 : 0);
        NotificationAccessChecker.update(this.fragment.requireContext());
        this.fragment.getDecorationListAdapter().refresh();
    }
}

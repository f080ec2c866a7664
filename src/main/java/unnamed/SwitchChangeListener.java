/*
 * Checked-change listener that stores a switch's state as the shuffle-decoration flag of the
 * fragment's global config, then calls NotificationAccessChecker.update.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final DecorationConfigFragment fragment;
    public final int kind;

    public SwitchChangeListener(DecorationConfigFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.global.setShuffle_decoration(checked);
        // requireContext throws IllegalStateException if the fragment is detached when the switch
        // fires.
        NotificationAccessChecker.update(this.fragment.requireContext());
    }
}

/*
 * Handles a CompoundButton check change for one of four fragment types, chosen by kind and cast
 * from the stored FragmentHolder. Kinds 0 and 1 set or clear the 256 bit in the fragment
 * decoration's target. Kind 2 and every other value set the fragment's setting enabled to the
 * checked state. Every branch then calls NotificationAccessChecker.update with the fragment's
 * context. A holder of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.iconlib.edit.studio.MainActivity;

public final class ToggleCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final FragmentHolder host;
    public final int kind;

    public ToggleCheckListener(FragmentHolder fragmentHolder, int i) {
        this.kind = i;
        this.host = fragmentHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        FragmentHolder fragmentHolder = this.host;
        switch (i) {
            case 0:
                DecorationConfigFragment decorationConfigFragment = (DecorationConfigFragment) fragmentHolder;
                compoundButton.getClass();
                // Checked ORs in 256; unchecked ANDs with -257 to clear that bit alone. E.g.
                // target 3 becomes 259 when checked and 259 goes back to 3 when unchecked.
                decorationConfigFragment.getDecoration().setTarget(z ? decorationConfigFragment.getDecoration().getTarget() | 256 : decorationConfigFragment.getDecoration().getTarget() & -257);
                int i2 = MainActivity.sState;
                Context requireContext = decorationConfigFragment.requireContext();
                requireContext.getClass();
                NotificationAccessChecker.update(requireContext);
                // Only this branch refreshes an adapter after changing the target.
                decorationConfigFragment.getDecorationListAdapter().refresh();
                return;
            case 1:
                PreviewFragment previewFragment = (PreviewFragment) fragmentHolder;
                compoundButton.getClass();
                previewFragment.getDecoration().setTarget(z ? previewFragment.getDecoration().getTarget() | 256 : previewFragment.getDecoration().getTarget() & -257);
                int i3 = MainActivity.sState;
                Context requireContext2 = previewFragment.requireContext();
                requireContext2.getClass();
                NotificationAccessChecker.update(requireContext2);
                return;
            case 2:
                ToggleFragment toggleFragment = (ToggleFragment) fragmentHolder;
                compoundButton.getClass();
                toggleFragment.getSetting().setEnabled(z);
                int i4 = MainActivity.sState;
                Context requireContext3 = toggleFragment.requireContext();
                requireContext3.getClass();
                NotificationAccessChecker.update(requireContext3);
                return;
            default:
                OptionsFragment optionsFragment = (OptionsFragment) fragmentHolder;
                compoundButton.getClass();
                optionsFragment.getSetting().setEnabled(z);
                int i5 = MainActivity.sState;
                Context requireContext4 = optionsFragment.requireContext();
                requireContext4.getClass();
                NotificationAccessChecker.update(requireContext4);
                return;
        }
    }
}

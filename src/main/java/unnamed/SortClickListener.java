/*
 * Dialog click handler for an icon list preference: it records the tapped index, refreshes the
 * list, dismisses the dialog and reports a positive close to the preference.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.jallevia.launcher.setting.sub.IconListPreference;

public final class SortClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final IconListPreference preference;
    public final SourceAdapter adapter;

    public SortClickListener(int kind, IconListPreference preference, SourceAdapter adapter) {
        this.kind = kind;
        this.preference = preference;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // As in the drawer's sort dialog, a prime-only choice by a user without prime opens the prime page instead.
        CharSequence[] flags = this.preference.featureFlags;
        // With no flags, or for an index past their end, the choice is accepted without the prime
        // check.
        if (flags != null && which < flags.length && "isPrime".equals(String.valueOf(flags[which]))
                && !FeatureChecks.checkPremiumAndPrompt((Activity) this.preference.getContext())) {
            return;
        }
        // Set before onDialogClosed(true), so the preference sees the new index when it handles
        // the close.
        this.preference.selectedIndex = which;
        this.adapter.notifyDataSetChanged();
        dialog.dismiss();
        this.preference.onDialogClosed(true);
    }
}

package unnamed;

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
        this.preference.selectedIndex = which;
        this.adapter.notifyDataSetChanged();
        dialog.dismiss();
        this.preference.onDialogClosed(true);
    }
}

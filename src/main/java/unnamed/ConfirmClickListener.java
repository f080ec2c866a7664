package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;

/**
 * OK button of the private-folder notice: opens the security and privacy settings, where a pattern
 * is set and the private folder turned on.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final EditModePagedView pagedView;

    public ConfirmClickListener(int kind, EditModePagedView pagedView) {
        this.pagedView = pagedView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Context context = this.pagedView.getContext();
        context.startActivity(new Intent(context, CommonSecurityAndPrivacyPrefActivity.class));
    }
}

// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

public class j extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public Dialog mDialog;
    public final DialogInterface.OnDismissListener mOnDismissListener = dialog -> {
        if (mDialog != null) {
            onDismiss(mDialog);
        }
    };
    private int theme;
    private boolean dismissed;

    /**
     * The style argument is ignored and a theme of 0 is stored as is, while AndroidX picks a panel
     * theme for the no-frame and no-input styles.
     */
    public void setStyle(int style, int theme) {
        this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    /**
     * Adds the fragment to the manager at once, while AndroidX commits an add transaction that
     * runs later.
     */
    public void show(z manager, String tag) {
        dismissed = false;
        manager.add(this, 0, tag);
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void createView(ViewGroup parentView) {
        if (containerId != 0) {
            super.createView(parentView);
            return;
        }
        mDialog = onCreateDialog(null);
        super.createView(null);
        if (getView() != null) {
            mDialog.setContentView(getView());
        }
        mDialog.setOnCancelListener(this);
        mDialog.setOnDismissListener(mOnDismissListener);
    }

    @Override
    void destroyView() {
        super.destroyView();
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
    }
}

// Stand-in for Material Components BottomSheetDialogFragment (com.google.android.material:material): a dialog fragment shown in a bottom sheet dialog, with an optional content layout.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
    public final int contentLayoutId;

    public BaseDialogFragment() {
        this(0);
    }

    public BaseDialogFragment(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new TouchOutsideDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.contentLayoutId != 0 ? inflater.inflate(this.contentLayoutId, container, false) : null;
    }
}

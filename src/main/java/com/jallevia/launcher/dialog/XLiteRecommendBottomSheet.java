/*
 * Bottom sheet dialog built from dialog_xlite_recommend with a themed style set in onCreate.
 * onViewCreated fills the HTML message and the button's click handler, skipping either if its view
 * is absent. Each onStart makes the window background transparent, narrows and centers the sheet
 * on small screens, and makes sure the dialog's behavior exists before calling M(3) on it.
 */
package com.jallevia.launcher.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.model.x.launcher.R;

import unnamed.AppCategorizer;
import unnamed.BaseDialogFragment;
import unnamed.RecommendClickHandler;
import unnamed.TouchOutsideDialog;
import unnamed.ViewPropertyCompat;

@Keep
public class XLiteRecommendBottomSheet extends BaseDialogFragment {
    public static final String TAG = "XLiteRecommendBottomSheet";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.XLiteRecommendBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_xlite_recommend, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        TouchOutsideDialog dialog = (TouchOutsideDialog) getDialog();
        // getDialog can be null; nothing is adjusted then, and likewise when the window is
        // missing.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
        boolean isSmallDevice = AppCategorizer.isSmallScreen(requireContext(), getResources().getConfiguration().smallestScreenWidthDp);
        // The width changes only when the sheet view is found and the screen counts as small;
        // otherwise its layout params stay as inflated.
        if (bottomSheet != null && isSmallDevice) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            params.width = getResources().getDimensionPixelSize(R.dimen.foldable_bottom_sheet_width);
            // replace the horizontal gravity with center_horizontal
            params.gravity = (params.gravity & ~0x800007) | 1;
            // Example: gravity BOTTOM|START (0x800053) becomes 0x51, BOTTOM|CENTER_HORIZONTAL;
            // vertical bits are kept.
            bottomSheet.setLayoutParams(params);
        }
        // The behavior may not exist yet, so it is created first; calling M on a null behavior
        // would throw.
        if (dialog.behavior == null) {
            dialog.ensureBehavior();
        }
        dialog.behavior.M(3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView contentView = (TextView) view.findViewById(R.id.xlite_recommend_content);
        if (contentView != null) {
            contentView.setText(Html.fromHtml(getString(R.string.xlite_recommend_content, ViewPropertyCompat.getVersionName(requireContext()), "X Lite Launcher"), 0));
        }
        View btn = view.findViewById(R.id.xlite_recommend_get_play);
        if (btn != null) {
            btn.setOnClickListener(new RecommendClickHandler(3,this));
        }
    }
}

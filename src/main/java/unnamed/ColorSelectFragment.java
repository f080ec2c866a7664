/*
 * onCreateView builds a fresh six-column grid of 44 dp swatches on every call. Each swatch's click
 * passes its own hex string to pick. colorInfo, mode and the optional actions must be set before a
 * swatch is tapped.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

import java.util.List;

/**
 * Color picker dialog of the icon editor: a grid of swatches. The picked color replaces the color
 * at index mode of colorInfo (a plain fill gets one color); then callback and listener run and the
 * dialog closes. transparentMode 0 offers a transparent swatch first.
 */
public final class ColorSelectFragment extends DialogFragment {
    /**
     * 21 opaque colors in grid order. With the transparent swatch the grid holds 22, which is
     * still four rows of six.
     */
    public static final String[] SWATCHES = {"#FFFFFFFF", "#FF000000", "#FFF44336", "#FFE91E63", "#FF9C27B0", "#FF673AB7", "#FF3F51B5", "#FF2196F3",
            "#FF03A9F4", "#FF00BCD4", "#FF009688", "#FF4CAF50", "#FF8BC34A", "#FFCDDC39", "#FFFFEB3B", "#FFFFC107", "#FFFF9800", "#FFFF5722",
            "#FF795548", "#FF9E9E9E", "#FF607D8B"};
    public static final String TRANSPARENT = "#00FFFFFF";
    public int mode;
    /**
     * Defaults to -1, so the transparent swatch appears only when a caller sets 0.
     */
    public int transparentMode = -1;
    public ColorInfo colorInfo;
    public Action callback;
    public Action listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(6);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        // The margin is an eighth of the size: at density 2 a swatch is 88 px with 11 px on every
        // side.
        int margin = size / 8;
        if (this.transparentMode == 0) {
            grid.addView(createSwatch(TRANSPARENT, size, margin));
        }
        for (String swatch : SWATCHES) {
            grid.addView(createSwatch(swatch, size, margin));
        }
        return grid;
    }

    private View createSwatch(String hex, int size, int margin) {
        View view = new View(requireContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor(hex));
        // A 1 px light gray outline gives white and transparent swatches a visible edge.
        circle.setStroke(1, Color.LTGRAY);
        view.setBackground(circle);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        view.setOnClickListener(v -> pick(hex));
        return view;
    }

    public void pick(String hex) {
        List<String> hexCode = this.colorInfo.hexCode;
        // An index past the end appends instead of setting: mode 3 on a two-color list adds a
        // third color and does not throw.
        if (this.mode < hexCode.size()) {
            hexCode.set(this.mode, hex);
        } else {
            hexCode.add(hex);
        }
        // Both actions are optional, and they run in this order before the dialog is dismissed.
        if (this.callback != null) {
            this.callback.invoke();
        }
        if (this.listener != null) {
            this.listener.invoke();
        }
        dismiss();
    }
}

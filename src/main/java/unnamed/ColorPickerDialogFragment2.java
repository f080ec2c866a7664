/*
 * Color-picker dialog fragment that dims the screen behind it only lightly and connects its hue
 * and saturation slider views to one SettingsHolder callback, built around this fragment. The
 * sliders are looked up after the superclass has produced the content view, so the wiring happens
 * once per view creation.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.model.x.launcher.R;

public final class ColorPickerDialogFragment2 extends BaseDialogFragment {
    public OnColorChangedListener colorSelector;
    public ColorPickHueView hueView;
    public ColorPickSatView satView;

    public ColorPickerDialogFragment2(int value) {
        super(value);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        // A dim amount of 0.1 keeps the content behind the dialog mostly visible; 0 would mean no
        // dimming and 1 fully dark.
        window.setDimAmount(0.1f);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass yields no view, nothing is wired and that null is passed through.
        if (view != null) {
            View hueSeekbar = view.findViewById(R.id.hue_seekbar);
            this.hueView = (ColorPickHueView) hueSeekbar;
            // The alpha_seekbar view is cast to ColorPickSatView, so the layout must hold that
            // type under this id or the cast throws ClassCastException.
            View alphaSeekbar = view.findViewById(R.id.alpha_seekbar);
            this.satView = (ColorPickSatView) alphaSeekbar;
            // A single callback instance is shared by both sliders, so hue and saturation changes
            // reach the same handler.
            SettingsHolder callback = new SettingsHolder(16, this);
            ColorPickHueView colorPickHueView = this.hueView;
            // A slider missing from the layout is reported through ColorUtils.throwUninitialized
            // under the field's name before any callback is set.
            if (colorPickHueView == null) {
                ColorUtils.throwUninitialized("colorHubView");
                throw null;
            }
            colorPickHueView.setColorHueCallback(callback);
            ColorPickSatView colorPickSatView = this.satView;
            if (colorPickSatView != null) {
                colorPickSatView.setColorHueCallback(callback);
                return view;
            }
            ColorUtils.throwUninitialized("colorSatView");
            throw null;
        }
        return view;
    }


}

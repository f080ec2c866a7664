/*
 * Fragment UI for editing a ColorInfo: a type spinner, six seek bars for angle, start point,
 * radius and offset, and two swatches previewing the first two hex colours. onCreateView inflates
 * the layout, stores the binding, and loads the spinner and seek bars from colorInfo. It then
 * attaches listeners that receive this fragment and calls updatePreview. Both getters pass a null
 * field's name to sk3.l0 and then throw, so colorInfo must be set before onCreateView runs, and
 * the binding is usable only after it.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.iconlib.edit.studio.bean.ColorInfo;
import com.model.x.launcher.R;

import java.util.List;

public final class ColorEditBottomFragment extends FragmentHolder {
    public ColorEditBottomBinding binding;
    public ColorInfo colorInfo;

    public final ColorEditBottomBinding getBinding() {
        ColorEditBottomBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // If sk3.l0 returns, throw null raises a NullPointerException, so this getter never hands
        // back null.
        sk3.l0("binding");
        throw null;
    }

    public final ColorInfo getColorInfo() {
        ColorInfo colorInfo = this.colorInfo;
        if (colorInfo != null) {
            return colorInfo;
        }
        sk3.l0("colorInfo");
        throw null;
    }

    public final void updatePreview() {
        ColorInfo colorInfo = getColorInfo();
        if (colorInfo.getHexCode().isEmpty()) {
            // 16777215 is 0x00FFFFFF, whose alpha byte is 0, so with no colours the first swatch
            // is fully transparent.
            getBinding().firstColorView.setBackgroundColor(16777215);
            getBinding().secondColorView.setVisibility(View.GONE);
        } else if (colorInfo.getHexCode().size() == 1) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            getBinding().firstColorView.setBackgroundColor(Color.parseColor(colorInfo.getHexCode().get(0)));
            getBinding().secondColorView.setVisibility(View.GONE);
        } else {
            // Colours past the second are not previewed.
            getBinding().firstColorView.setBackgroundColor(Color.parseColor(colorInfo.getHexCode().get(0)));
            getBinding().secondColorView.setBackgroundColor(Color.parseColor(colorInfo.getHexCode().get(1)));
            getBinding().secondColorView.setVisibility(View.VISIBLE);
        }
        // New click handlers are created on each call, replacing the previous ones.
        getBinding().firstColorView.setOnClickListener(new ClickHandler2(2, this));
        getBinding().secondColorView.setOnClickListener(new ClickDispatcher(1, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() throws if inflater is null. The inflater actually used is the fragment's own
        // getLayoutInflater().
        inflater.getClass();
        View rootView = getLayoutInflater().inflate(R.layout.lib_color_edit_bottom_container, container, false);
        ColorEditBottomBinding binding = (ColorEditBottomBinding) BindingInflater.mapper.c(rootView, R.layout.lib_color_edit_bottom_container);
        binding.getClass();
        this.binding = binding;

        // Spinner positions 0, 1 and 2 are Normal, Linear and Radius. getType() is used directly
        // as the position below.
        List typeData = CollectionUtil.listOf(new String[]{"Normal", "Linear", "Radius"});
        ArrayAdapter spinnerAdapter = new ArrayAdapter(requireContext(), R.layout.color_spinner_item, typeData);
        getBinding().typeSpinner.setAdapter(spinnerAdapter);
        getBinding();
        getBinding().typeSpinner.setOnItemSelectedListener(new TypeSelectedListener(0, typeData, this));
        getBinding().typeSpinner.setSelection(getColorInfo().getType());

        // A single listener object serves all six seek bars.
        CategoryOwner seekBarListener = new CategoryOwner(14, this);

        ColorInfo colorInfo = getColorInfo();
        // The angle is shifted by 180 so a negative angle still gets a non-negative progress; an
        // angle of -90 gives 90.
        getBinding().angleSeekBar.getBinding().seekBar.setProgress((int) colorInfo.getAngle() + 180);
        if (colorInfo.getStartPoints().length == 2) {
            // Coordinates are scaled by 100 and shifted by 50: 0.25 gives 75, and -0.5 gives 0.
            getBinding().startPointXSeekBar.getBinding().seekBar.setProgress((int)(colorInfo.getStartPoints()[0] * 100.0f + 50.0f));
            getBinding().startPointYSeekBar.getBinding().seekBar.setProgress((int)(colorInfo.getStartPoints()[1] * 100.0f + 50.0f));
        } else {
            // Without exactly two start coordinates, the bars default to 50 and 100, which under
            // the same scaling stand for x 0 and y 0.5.
            getBinding().startPointXSeekBar.getBinding().seekBar.setProgress(50);
            getBinding().startPointYSeekBar.getBinding().seekBar.setProgress(100);
        }
        // The cast truncates, so a radius of 12.9 shows as 12.
        getBinding().radiusSeekBar.getBinding().seekBar.setProgress((int)colorInfo.getRadius());
        // Offsets use the same scale-by-100, plus-50 mapping as the start point.
        getBinding().offsetXSeekBar.getBinding().seekBar.setProgress((int)(colorInfo.getOffsetX() * 100.0f + 50.0f));
        getBinding().offsetYSeekBar.getBinding().seekBar.setProgress((int)(colorInfo.getOffsetY() * 100.0f + 50.0f));

        // Listeners are attached only after every progress is set, so the setProgress calls above
        // happen before seekBarListener is registered.
        getBinding().angleSeekBar.setOnSeekbarChangeListener(seekBarListener);
        getBinding().startPointXSeekBar.setOnSeekbarChangeListener(seekBarListener);
        getBinding().startPointYSeekBar.setOnSeekbarChangeListener(seekBarListener);
        getBinding().radiusSeekBar.setOnSeekbarChangeListener(seekBarListener);
        getBinding().offsetXSeekBar.setOnSeekbarChangeListener(seekBarListener);
        getBinding().offsetYSeekBar.setOnSeekbarChangeListener(seekBarListener);

        // Draws the swatches and binds their click handlers now that the binding field is set.
        updatePreview();

        return rootView;
    }
}

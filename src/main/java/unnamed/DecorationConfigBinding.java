/*
 * Binding for the decoration config bottom container. Its lists, switches, sliders, check boxes
 * and colour preview are resolved by id from the root once, in the constructor, and kept in final
 * fields.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class DecorationConfigBinding extends vz7 {
    /**
     * Layout resource this binding belongs to, exposed as a constant.
     */
    public static final int BINDING_ID = R.layout.lib_decoration_config_bottom_container;
    public final View root;
    public final RecyclerView decorationList;
    public final View actionButton;
    public final RecyclerView presetList;
    public final SwitchCompat shuffleSwitch;
    public final SeekbarContainerView rotationSlider;
    public final SeekbarContainerView scaleSlider;
    public final SeekbarContainerView opacitySlider;
    public final SeekbarContainerView offsetXSlider;
    public final SeekbarContainerView offsetYSlider;
    public final CheckBox targetFlag256Check;
    public final CheckBox targetFlag1Check;
    public final SwitchCompat displayModeSwitch;
    public final SwitchCompat fillColorSwitch;
    public final View fillColorPreview;

    /**
     * Each lookup uses View.findViewById on the root, which returns null for an id missing from
     * the inflated layout. A field can therefore be null if the layout lacks that view.
     */
    public DecorationConfigBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.decorationList = root.findViewById(R.id.decoration_list);
        this.actionButton = root.findViewById(R.id.action_button);
        this.presetList = root.findViewById(R.id.preset_list);
        this.shuffleSwitch = root.findViewById(R.id.shuffle_switch);
        this.rotationSlider = root.findViewById(R.id.rotation_slider);
        this.scaleSlider = root.findViewById(R.id.scale_slider);
        this.opacitySlider = root.findViewById(R.id.opacity_slider);
        this.offsetXSlider = root.findViewById(R.id.offset_x_slider);
        this.offsetYSlider = root.findViewById(R.id.offset_y_slider);
        this.targetFlag256Check = root.findViewById(R.id.target_flag256_check);
        this.targetFlag1Check = root.findViewById(R.id.target_flag1_check);
        this.displayModeSwitch = root.findViewById(R.id.display_mode_switch);
        this.fillColorSwitch = root.findViewById(R.id.fill_color_switch);
        this.fillColorPreview = root.findViewById(R.id.fill_color_preview);
    }

    /**
     * n0 has an empty body here, and q0 below returns false in every case.
     */
    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}

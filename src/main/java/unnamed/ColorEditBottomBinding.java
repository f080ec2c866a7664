/*
 * Holds the views of a color editing panel, each found by id once in the constructor: two color
 * views, a type spinner and six SeekbarContainerView sliders for angle, start point x and y,
 * radius, and offset x and y.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class ColorEditBottomBinding extends vz7 {
    public final View firstColorView;
    public final View secondColorView;
    public final Spinner typeSpinner;
    public final SeekbarContainerView angleSeekBar;
    public final SeekbarContainerView startPointXSeekBar;
    public final SeekbarContainerView startPointYSeekBar;
    public final SeekbarContainerView radiusSeekBar;
    public final SeekbarContainerView offsetXSeekBar;
    public final SeekbarContainerView offsetYSeekBar;

    public ColorEditBottomBinding(View root) {
        super(0, root, null);
        // findViewById returns null for a missing id, so an absent view leaves its field null
        // instead of failing here.
        this.firstColorView = root.findViewById(R.id.first_color_view);
        this.secondColorView = root.findViewById(R.id.second_color_view);
        this.typeSpinner = root.findViewById(R.id.type_spinner);
        this.angleSeekBar = root.findViewById(R.id.angle_seek_bar);
        this.startPointXSeekBar = root.findViewById(R.id.start_point_x_seek_bar);
        this.startPointYSeekBar = root.findViewById(R.id.start_point_y_seek_bar);
        this.radiusSeekBar = root.findViewById(R.id.radius_seek_bar);
        this.offsetXSeekBar = root.findViewById(R.id.offset_x_seek_bar);
        this.offsetYSeekBar = root.findViewById(R.id.offset_y_seek_bar);
    }

    /**
     * n0 does nothing and q0 always returns false; this binding pushes no values to its views.
     */
    @Override
    public void n0() {
    }

    @Override
    public boolean q0() {
        return false;
    }
}

/*
 * Abstract ViewDataBinding that holds three SeekbarContainerView controls and two SwitchMaterial
 * toggles in final fields. Subclasses pass in the root, a binding component and the already found
 * views, which are assigned once in the constructor.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

public abstract class DataBindingBase extends ViewDataBinding {
    public final SeekbarContainerView angle;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView opacity;
    public final SwitchMaterial overwriteLogo;
    public final SeekbarContainerView radius;

    public DataBindingBase(Object bindingComponent, View root, SeekbarContainerView angle, SwitchMaterial enableSwitch, SeekbarContainerView opacity, SwitchMaterial overwriteLogo, SeekbarContainerView radius) {
        super(0, root, bindingComponent);
        this.angle = angle;
        this.enableSwitch = enableSwitch;
        this.opacity = opacity;
        this.overwriteLogo = overwriteLogo;
        this.radius = radius;
    }
}

/*
 * Abstract data binding base for an image effect panel. It holds the views a subclass passes in:
 * seekbar containers for angle, opacity and scale, three switches, a colour label and checkbox, an
 * option button and a texture list. Every reference is final and set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

public abstract class ImageEffectBindingBase extends ViewDataBinding {
    public final SeekbarContainerView angle;
    public final TextView color;
    public final CheckBox colorFilter;
    public final SwitchMaterial enableSwitch;
    public final SeekbarContainerView opacity;
    public final SwitchMaterial overwriteBackground;
    public final SwitchMaterial overwriteLogo;
    public final SeekbarContainerView scale;
    public final AppCompatButton selectOption;
    public final RecyclerView textureRv;

    /**
     * The views are matched to fields only by argument order. Swapping arguments of the same type,
     * such as the three SeekbarContainerView or the three switches, still compiles.
     */
    public ImageEffectBindingBase(DataBindingComponent bindingComponent, View root, SeekbarContainerView angle, TextView color, CheckBox colorFilter, SwitchMaterial enableSwitch, SeekbarContainerView opacity, SwitchMaterial overwriteBackground, SwitchMaterial overwriteLogo, SeekbarContainerView scale, AppCompatButton selectOption, RecyclerView textureRv) {
        super(0, root, bindingComponent);
        this.angle = angle;
        this.color = color;
        this.colorFilter = colorFilter;
        this.enableSwitch = enableSwitch;
        this.opacity = opacity;
        this.overwriteBackground = overwriteBackground;
        this.overwriteLogo = overwriteLogo;
        this.scale = scale;
        this.selectOption = selectOption;
        this.textureRv = textureRv;
    }
}

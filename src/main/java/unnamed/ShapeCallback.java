package unnamed;

import com.android.customization.model.mask.IconMaskOption;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import kotlin.Unit;

/**
 * A shape picked in the dialog's shape tab becomes the icon mask of its colour cache, and the
 * icons are themed again.
 */
public final class ShapeCallback implements UnaryFunction {
    public final ShapeViewHolder holder;

    public ShapeCallback(int kind, ShapeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object arg) {
        ColorIconEditBottomDialogFragment fragment = this.holder.fragment;
        IconMaskOption mask = new IconMaskOption();
        mask.iconMaskName = ((ShapeOption) arg).shapeName;
        ColorAdapterLoader loader = fragment.colorCache.getActiveIconFactory();
        loader.shapes.clear();
        loader.shapes.add(mask);
        fragment.colorCache.iconMask = mask;
        fragment.updateTheme();
        return Unit.INSTANCE;
    }
}

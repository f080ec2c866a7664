package unnamed;

import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Runs after the colour-icon dialog closes: every item it collected gets its icon again from the
 * launcher's icon cache, reshaped when the shape changed.
 */
public final class IconThemeReloadTask implements Function2<Object, Object, Object> {
    public final ColorIconEditBottomDialogFragment fragment;
    public final Ref.BooleanRef shapeChanged;

    public IconThemeReloadTask(ColorIconEditBottomDialogFragment fragment, Ref.BooleanRef shapeChanged) {
        this.fragment = fragment;
        this.shapeChanged = shapeChanged;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        LauncherIconCache cache = fragment.getLauncher().appState.iconCache;
        for (ItemInfo item : fragment.getItems()) {
            fragment.applyIcon(item, cache, shapeChanged.element);
        }
        return Unit.INSTANCE;
    }
}

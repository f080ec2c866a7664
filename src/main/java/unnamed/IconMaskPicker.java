package unnamed;

import com.android.customization.model.mask.IconMaskOption;

import java.util.ArrayList;

/**
 * Holds the icon mask options being edited; the first one is saved to the store on each change.
 */
public final class IconMaskPicker {
    public MaskStore store;
    public final ArrayList<IconMaskOption> maskOptions = new ArrayList<>();

    public static void applyMaskOptions(IconMaskPicker picker) {
        ThreadUtils.runInBackground(new ResetTask(14, new MaskTask(picker.store, new ArrayList<>(picker.maskOptions))));
    }
}

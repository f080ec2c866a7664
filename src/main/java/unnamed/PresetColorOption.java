package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A color option from the built-in presets, listed with the preset options.
 */
public class PresetColorOption extends ColorOption {
}

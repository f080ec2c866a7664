package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * A color option that comes with a theme bundle, listed with the bundle options.
 */
public class BundleColorOption extends ColorOption {
}

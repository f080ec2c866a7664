package unnamed;

import com.android.customization.model.color.ColorOption;

/**
 * The colour option that keeps the theme's own colours; it heads the preset or custom list.
 */
public final class DefaultColorOption extends ColorOption {
}

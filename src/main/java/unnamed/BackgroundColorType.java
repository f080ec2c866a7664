package unnamed;

import com.android.customization.model.color.ColorCustomOption;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of a custom color theme's background and foreground colors, each stored as a list of
 * color entries.
 */
public final class BackgroundColorType extends TypeToken<ArrayList<ColorCustomOption.ColorCustomInfo>> {
}

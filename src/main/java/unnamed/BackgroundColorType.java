package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson type of a custom color theme's background and foreground colors, each stored as a list of
 * color ints.
 */
public final class BackgroundColorType extends TypeToken<ArrayList<Integer>> {
}

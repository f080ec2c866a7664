package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

/**
 * Gson type of the stored list of apps hidden from the dock.
 */
public final class HideAppsDockListType extends TypeToken<ArrayList<App>> {
}

package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

/**
 * Gson type of the stored list of hidden apps.
 */
public final class HideAppsListType extends TypeToken<ArrayList<App>> {
}

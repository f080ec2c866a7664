package unnamed;

import com.google.gson.reflect.TypeToken;

import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

/**
 * The type Gson reads the private folder's app list as.
 */
public final class PrivateAppsListType extends TypeToken<ArrayList<App>> {
}

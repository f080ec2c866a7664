/*
 * Gson TypeToken that captures ArrayList<App>, so the element type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

public final class StoredHiddenAppsListType extends TypeToken<ArrayList<App>> {
}

/*
 * Captures the generic type ArrayList<App> in field b, for Gson to deserialize lists of App.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class q25 extends TypeToken<ArrayList<App>> {
    public final Type b = getType();
}

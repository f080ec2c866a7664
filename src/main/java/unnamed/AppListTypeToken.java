package unnamed;

import com.google.gson.reflect.TypeToken;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

// Captures the generic type ArrayList<App>
class AppListTypeToken extends TypeToken<ArrayList<App>> {
    /**
     * It must be subclassed, even with an empty body, so the type argument stays in the generic
     * superclass signature.
     */
    public AppListTypeToken() {}
}

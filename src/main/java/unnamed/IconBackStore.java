package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The icon back names offered by the theme provider, kept from the last successful query.
 */
public final class IconBackStore {
    public Context context;
    public ThemeProviderClient providerClient;
    public List iconBackNames;

    public static List parseNames(String value) {
        ArrayList names = new ArrayList();
        if (TextUtils.isEmpty(value)) {
            return names;
        }
        for (String name : value.split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
        return names;
    }
}

package unnamed;

import android.content.Context;

/**
 * Reaches the launcher's grid provider for icon mask settings: the context whose resolver writes
 * them and the provider's uris.
 */
public final class MaskProvider {
    public final Context context;
    public final ThemeProviderClient uriHelper;

    public MaskProvider(Context context, ThemeProviderClient uriHelper) {
        this.context = context;
        this.uriHelper = uriHelper;
    }
}

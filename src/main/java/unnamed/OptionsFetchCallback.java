/*
 * A null or empty fetch falls back to the manager's default options, which get the same callback;
 * any other list goes straight to the callback.
 */
package unnamed;

import java.util.List;

public final class OptionsFetchCallback {
    public final IconPackManager manager;
    public final OptionsCallback callback;

    public OptionsFetchCallback(IconPackManager manager, OptionsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onFetched(List options) {
        if (options == null || options.isEmpty()) {
            this.manager.loadDefaultOptions(this.callback);
        } else {
            this.callback.onOptionsLoaded(options);
        }
    }
}

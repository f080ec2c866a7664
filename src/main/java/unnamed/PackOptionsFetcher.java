/*
 * Hands the callback the registry entry for the named pack, synchronously.
 */
package unnamed;

import android.content.Context;

public final class PackOptionsFetcher {
    public static void fetch(Context context, String pack, OptionsFetchCallback callback) {
        callback.onFetched(IconPackRegistry.packs.get(pack));
    }
}

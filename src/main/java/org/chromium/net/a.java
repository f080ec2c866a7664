/*
 * Comparator for ProviderHolder lists: the fallback provider sorts after every other provider, and
 * the rest are ordered by version.
 */
package org.chromium.net;

import java.util.Comparator;

/**
 * Orders providers by descending {@link CronetProvider#getVersion() version}, with the
 * fallback provider last.
 */
public final class a implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        ProviderHolder provider1 = (ProviderHolder) first;
        ProviderHolder provider2 = (ProviderHolder) second;
        if ("Fallback-Cronet-Provider".equals(provider1.provider.getName())) {
            return 1;
        }
        if ("Fallback-Cronet-Provider".equals(provider2.provider.getName())) {
            return -1;
        }
        // Negating compareVersions turns its order around, so the newer provider comes first.
        return -CronetEngine.Builder.compareVersions(
                provider1.provider.getVersion(), provider2.provider.getVersion());
    }
}

// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

public final class ProviderHolder {
    public final CronetProvider provider;

    public ProviderHolder(CronetProvider provider) {
        this.provider = provider;
    }
}

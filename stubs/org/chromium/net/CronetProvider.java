// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

public abstract class CronetProvider {
    public abstract String getName();

    public abstract String getVersion();
}

// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

public abstract class RequestFinishedInfo {
    public abstract static class Listener {
    }
}

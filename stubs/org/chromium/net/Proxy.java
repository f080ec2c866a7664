// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

public final class Proxy {
    public static void a(Runnable command) {
        command.run();
    }
}

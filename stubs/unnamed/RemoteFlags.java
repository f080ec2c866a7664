// Stand-in for Play services' remote-context load flag (com.google.android.gms:play-services-base).
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoteFlags {
    public static final AtomicBoolean flag = new AtomicBoolean();
}

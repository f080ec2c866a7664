// Stand-in for Play services' GoogleApiManager (com.google.android.gms:play-services-base), under a plain name: no API clients ever connect.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GoogleApiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map clients = new ConcurrentHashMap();
    public final Map j = this.clients;
    public final Handler m = this.handler;

    public boolean a() {
        return false;
    }
}

// Stand-in for Play services' internal Handler base (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MessageHandlerBase extends Handler {
    public MessageHandlerBase(Looper looper, int kind) {
        super(looper);
    }
}

// Stand-in for a Play services binder interface (com.google.android.gms:play-services-basement internals).
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}

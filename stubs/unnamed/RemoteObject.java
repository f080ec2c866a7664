// Stand-in for Play services' IObjectWrapper (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}

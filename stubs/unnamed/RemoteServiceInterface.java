// Stand-in for a Play services AIDL service interface (com.google.android.gms).
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}

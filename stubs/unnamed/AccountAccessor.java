// Stand-in for Play services' IAccountAccessor (com.google.android.gms:play-services-base internals).
package unnamed;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}

// Stand-in for Play services' ISignInButtonCreator proxy (play-services-base internals); sign-in offers no button.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.zax;

public class SignInButtonCreator implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public SignInButtonCreator(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Always null here; Play services gets the button over binder.
     */
    public Object newSignInButton(Object context, zax config) {
        return null;
    }
}

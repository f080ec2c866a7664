// Stand-in for Play services BaseGmsClient.CallbackProxy (com.google.android.gms:play-services-basement), under a plain name.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ClientMessage {
    public Boolean pending;
    public boolean done;
    public ConnectionClient owner;
    public ConnectionClient client;
    public int errorCode;
    public Bundle extras;

    public abstract boolean isSuccess();

    public abstract void complete(ConnectionResult result);
}

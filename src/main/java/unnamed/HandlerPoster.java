/*
 * Posts ne3.j at once and ne3.k 200 ms later on the handler in ne3.i, and does nothing while that
 * handler is null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPoster implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = ads_mobile_sdk.ne3.i;
        if (handler != null) {
            handler.post(ads_mobile_sdk.ne3.j);
            ads_mobile_sdk.ne3.i.postDelayed(ads_mobile_sdk.ne3.k, 200);
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.AbstractList;

public abstract class j extends AbstractList {
    public boolean a;

    public j(boolean a) {
        this.a = a;
    }
}

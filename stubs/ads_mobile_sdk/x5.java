// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class x5 {
    public final int a;

    public x5(int a) {
        this.a = a;
    }

    public final int getNumber() {
        return a;
    }
}

// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class ab2 {
    public final int a;

    public ab2(int a) {
        this.a = a;
    }

    public final int getNumber() {
        return a;
    }
}

// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class ti2 extends j implements unnamed.ProtoList {
    public static final ti2 e = new ti2();

    public ti2() {
        super(false);
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int size() {
        return 0;
    }
}

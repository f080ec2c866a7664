// Stand-in for Lottie MiscUtils (com.airbnb.android:lottie), obfuscated name; c is the float floor modulus.
package unnamed;

public final class zp4 {
    public static float c(float a, float b) {
        return a - b * (float) Math.floor(a / b);
    }
}

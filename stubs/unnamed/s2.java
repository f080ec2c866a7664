// Stand-in for Play Billing's argument check failure (com.android.billingclient:billing) under its obfuscated name.
package unnamed;

public final class s2 {

    public static void l(String message) {
        throw new IllegalArgumentException(message);
    }
}

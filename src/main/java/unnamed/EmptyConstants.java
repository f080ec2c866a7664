/*
 * Holds one shared constant: an ek1 built with tn3.STRING twice and empty text.
 */
package unnamed;

public abstract class EmptyConstants {
    public static final ads_mobile_sdk.ek1 EMPTY_STRING = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.STRING, "");
}

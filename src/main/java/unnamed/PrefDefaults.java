/*
 * A static initializer builds one shared default from two field kinds and a false boolean, once,
 * when the class loads.
 */
package unnamed;

public abstract class PrefDefaults {
    public static final ads_mobile_sdk.ek1 defaultPref;

    static {
        FieldKind f = ads_mobile_sdk.tn3.STRING;
        ads_mobile_sdk.tn3 f2 = ads_mobile_sdk.tn3.BOOL;
        Boolean thats = Boolean.FALSE;
        defaultPref = new ads_mobile_sdk.ek1(f, f2, thats);
    }
}

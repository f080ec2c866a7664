/*
 * Builds at class load one static ek1 from two STRING kinds and an empty string.
 */
package unnamed;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;

public abstract class EmptyPairHolder {
    public static final ek1 EMPTY_PAIR;

    static {
        FieldKind fieldKind = tn3.STRING;
        EMPTY_PAIR = new ek1(fieldKind, fieldKind, "");
    }
}

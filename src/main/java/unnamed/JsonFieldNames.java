/*
 * Holds one shared VariantHandler built from five short field keys by escapeJsonStrings.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final VariantHandler NAMES = VariantHandler.escapeJsonStrings("nm", "c", "o", "tr", "hd");
}

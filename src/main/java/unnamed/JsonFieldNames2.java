/*
 * Holds a shared set of four JSON field names.
 */
package unnamed;

public abstract class JsonFieldNames2 {
    /**
     * The four key names are passed to escapeJsonStrings once, when the class loads.
     */
    public static final VariantHandler fieldNames = VariantHandler.escapeJsonStrings("nm", "ind", "ks", "hd");
}

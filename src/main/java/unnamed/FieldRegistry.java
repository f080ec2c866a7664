/*
 * Builds a fixed set of field descriptors once, in the static initializer, and exposes them as
 * constants. Each FieldDescriptor pairs the constant 21 with one encoder and its matching decoder,
 * and each PairDescriptor holds only an encoder and a decoder. Every constant takes both halves
 * from the same holder pair, either EncodeFunctions/DecodeFunctions or
 * EncodeLambdas/DecodeLambdas, under the same field name. The helper convertOrFalse runs a
 * converter over a value and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class FieldRegistry {

    public static final FieldDescriptor ICON_BASIC;
    public static final FieldDescriptor ICON_GRID;
    public static final FieldDescriptor ICON_LIST;
    public static final FieldDescriptor ICON_TILE;
    public static final FieldDescriptor ICON_SHEET;
    public static final FieldDescriptor ICON_CARD;
    public static final FieldDescriptor ICON_BADGE;
    public static final FieldDescriptor ICON_BANNER;
    public static final FieldDescriptor ICON_STRIP;
    public static final FieldDescriptor ICON_FRAME;
    public static final FieldDescriptor ICON_RING;
    public static final FieldDescriptor ICON_DOT;
    public static final FieldDescriptor ICON_PILL;
    public static final FieldDescriptor ICON_TAG;
    public static final FieldDescriptor ICON_LABEL;
    public static final FieldDescriptor LOCALE_ITEM;
    public static final PairDescriptor PAIR_PRIMARY;
    public static final PairDescriptor PAIR_SECONDARY;
    public static final PairDescriptor PAIR_TERTIARY;
    public static final FieldDescriptor ICON_NOTE;
    public static final FieldDescriptor ICON_MARK;

    static {
        EncodeLambdas standaloneEncode = EncodeLambdas.STANDALONE;
        DecodeLambdas standaloneDecode = DecodeLambdas.STANDALONE;
        FieldDescriptor defaults = BaseDescriptors.DEFAULT;
        new FieldDescriptor(21, standaloneEncode, standaloneDecode);
        // Every final field above must be assigned exactly once in this block, so a new constant
        // needs both a declaration and an assignment here. Its encoder and decoder should come
        // from the same holder pair and carry the same name.
        ICON_BASIC = new FieldDescriptor(21, EncodeFunctions.ICON_BASIC, DecodeFunctions.ICON_BASIC);
        ICON_GRID = new FieldDescriptor(21, EncodeLambdas.ICON_GRID, DecodeLambdas.ICON_GRID);
        ICON_LIST = new FieldDescriptor(21, EncodeFunctions.ICON_LIST, DecodeFunctions.ICON_LIST);
        ICON_TILE = new FieldDescriptor(21, EncodeLambdas.ICON_TILE, DecodeLambdas.ICON_TILE);
        ICON_SHEET = new FieldDescriptor(21, EncodeFunctions.ICON_SHEET, DecodeFunctions.ICON_SHEET);
        ICON_CARD = new FieldDescriptor(21, EncodeLambdas.ICON_CARD, DecodeLambdas.ICON_CARD);
        ICON_BADGE = new FieldDescriptor(21, EncodeFunctions.ICON_BADGE, DecodeFunctions.ICON_BADGE);
        ICON_BANNER = new FieldDescriptor(21, EncodeFunctions.ICON_BANNER, DecodeFunctions.ICON_BANNER);
        ICON_STRIP = new FieldDescriptor(21, EncodeFunctions.ICON_STRIP, DecodeFunctions.ICON_STRIP);
        ICON_FRAME = new FieldDescriptor(21, EncodeLambdas.ICON_FRAME, DecodeLambdas.ICON_FRAME);
        ICON_RING = new FieldDescriptor(21, EncodeFunctions.ICON_RING, DecodeFunctions.ICON_RING);
        ICON_DOT = new FieldDescriptor(21, EncodeLambdas.ICON_DOT, DecodeLambdas.ICON_DOT);
        ICON_PILL = new FieldDescriptor(21, EncodeLambdas.ICON_PILL, DecodeLambdas.ICON_PILL);
        ICON_TAG = new FieldDescriptor(21, EncodeFunctions.ICON_TAG, DecodeFunctions.ICON_TAG);
        new FieldDescriptor(21, EncodeLambdas.STANDALONE_EXTRA, DecodeLambdas.STANDALONE_EXTRA);
        ICON_LABEL = new FieldDescriptor(21, EncodeLambdas.ICON_LABEL, DecodeLambdas.ICON_LABEL);
        LOCALE_ITEM = new FieldDescriptor(21, EncodeFunctions.LOCALE_ITEM, DecodeFunctions.LOCALE_ITEM);
        // Unlike the FieldDescriptor entries around them, the pair descriptors take no leading
        // integer.
        PAIR_PRIMARY = new PairDescriptor(EncodeFunctions.PAIR_PRIMARY, DecodeFunctions.PAIR_PRIMARY);
        PAIR_SECONDARY = new PairDescriptor(EncodeFunctions.PAIR_SECONDARY, DecodeFunctions.PAIR_SECONDARY);
        PAIR_TERTIARY = new PairDescriptor(EncodeLambdas.PAIR_TERTIARY, DecodeLambdas.PAIR_TERTIARY);
        ICON_NOTE = new FieldDescriptor(21, EncodeLambdas.ICON_NOTE, DecodeLambdas.ICON_NOTE);
        ICON_MARK = new FieldDescriptor(21, EncodeFunctions.ICON_MARK, DecodeFunctions.ICON_MARK);
    }

    /**
     * Converts a non-null value with the given converter; yields false when the value or the result is null.
     */
    public static final Object convertOrFalse(Object value, ValueConverter converter, ConversionScope scope) {
        // A null value never reaches the converter, so converters need not handle null input.
        if (value != null) {
            Object result = converter.convert(scope, value);
            if (result != null) {
                return result;
            }
        }
        // To callers, a conversion that really yields Boolean.FALSE looks the same as a null input
        // or a null result.
        return Boolean.FALSE;
    }
}

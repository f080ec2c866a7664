/*
 * Static table of nine constant pairs, each joining a first value with a color tint and exposed as
 * a numbered slot; the abstract class declares nothing else.
 */
package unnamed;

public abstract class ColorPresetTable {
    /**
     * Every slot follows one pattern: ConverterFunction values go with SHADE_ tints and ColorGroup
     * values with TINT_ tints, as here FUNC_5 with SHADE_H.
     */
    public static final CallbackPair presetSlot1 = new CallbackPair(ConverterFunction.FUNC_5, ColorTint.SHADE_H);
    public static final CallbackPair presetSlot2 = new CallbackPair(ColorGroup.GROUP_N, ColorTint.TINT_F);
    public static final CallbackPair presetSlot3 = new CallbackPair(ColorGroup.GROUP_L, ColorTint.TINT_D);
    public static final CallbackPair presetSlot4 = new CallbackPair(ConverterFunction.FUNC_4, ColorTint.SHADE_G);
    public static final CallbackPair presetSlot5 = new CallbackPair(ConverterFunction.FUNC_8, ColorTint.SHADE_K);
    public static final CallbackPair presetSlot6 = new CallbackPair(ConverterFunction.FUNC_7, ColorTint.SHADE_J);
    public static final CallbackPair presetSlot7 = new CallbackPair(ColorGroup.GROUP_M, ColorTint.TINT_E);
    public static final CallbackPair presetSlot8 = new CallbackPair(ConverterFunction.FUNC_6, ColorTint.SHADE_I);
    public static final CallbackPair presetSlot9 = new CallbackPair(ColorGroup.GROUP_O, ColorTint.TINT_G);
}

/*
 * Animates a packed color inside a composition. It remembers a converter pair for the color's
 * color space, then hands the color, that converter and animationSpec to
 * ValueAnimations.animateValue under the label "ColorAnimation".
 */
package unnamed;

public abstract class ColorAnimationKt {
    public static final AnimatedValueState colorAnimation(long color, AnimationConfig animationSpec, ComposerScope scope, int flags) {
        ColorSpaceRef colorSpace = ColorSpec.colorSpaceOf(color);
        Composer composer = (Composer) scope;
        boolean changed = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only when the color space changed or nothing is remembered yet,
        // so a new color in the same space reuses it.
        if (changed || remembered == ClientMode.EMPTY) {
            ColorSpaceRef converterColorSpace = ColorSpec.colorSpaceOf(color);
            ColorToVectorFunction toVector = ColorToVectorFunction.INSTANCE;
            ColorFromVectorFunction fromVector = new ColorFromVectorFunction(converterColorSpace);
            CallbackPair pair = new CallbackPair(toVector, fromVector);
            composer.updateRememberedValue(pair);
            remembered = pair;
        }
        final CallbackPair converter = (CallbackPair) remembered;
        // (flags << 3) & 896 moves bits 4–6 of flags to bits 7–9; for example, flags 112 becomes
        // 896.
        return ValueAnimations.animateValue(new ColorSpec(color), converter, animationSpec, "ColorAnimation", composer, (flags << 3) & 896);
    }

    static {
        NotificationAccessChecker.initialize(7, null);
    }
}

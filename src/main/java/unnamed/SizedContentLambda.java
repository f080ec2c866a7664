/*
 * Compose body lambda that either takes the skipping path or emits content wired to onClick. When
 * size differs from a fixed constant, the content is placed in a node whose measure policy depends
 * on filled, and whose modifier is offset by the two floats packed in size. Otherwise the content
 * is rendered directly with the given modifier. In both paths the click wrapper is kept in the
 * composer and rebuilt only when onClick changes.
 */
package unnamed;

public final class SizedContentLambda extends LambdaBase implements BinaryFunction {
    public final long size;
    public final Action onClick;
    public final boolean filled;
    public final Modifier2 modifier;

    public SizedContentLambda(long size, boolean filled, Modifier2 modifier, Action onClick) {
        super(2);
        this.size = size;
        this.filled = filled;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerScope composerScope = (ComposerScope) composerArg;
        int changed = ((Number) changedArg).intValue();
        Object empty = ClientMode.EMPTY;

        if ((changed & 3) == 2 && ((r61) composerScope).x()) {
            ((r61) composerScope).L();
        } else {
            long packedOffset = this.size;
            Action onClick = this.onClick;
            boolean filled = this.filled;

            // Every size except this constant takes the wrapped branch; the constant takes the
            // direct branch with no offset.
            if (packedOffset != 9205357640488583168L) {
                r61 composer = (r61) composerScope;
                composer.Q(-837727128);

                // filled chooses the secondary alignment instance, otherwise the primary one, for
                // the measure policy.
                Object alignment2 = filled ? SharedInstances2.secondary : SharedInstances2.primary;

                s86 measurePolicy = PolicyFactory.create(alignment2, Arrangements.start, composer, 0);
                int cursor = composer.P;
                EvaluationScope compositionLocal = composer.m();
                Modifier2 modifier2 = this.modifier;

                // the offset is packed as two float bit patterns in one long
                float x = Float.intBitsToFloat((int) (packedOffset >> 32));
                // For example, high bits 0x41000000 and low bits 0x40800000 give 8f and 4f as the
                // two leading float arguments.
                modifier2 = androidx.compose.foundation.layout.c.h(modifier2, x, Float.intBitsToFloat((int) (packedOffset & 4294967295L)), 0.0f, 0.0f, 12);

                Modifier2 modifier3 = ModifierHelper.materialize(composer, modifier2);

                x41.Bo.getClass();
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                composer.T();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.c0();
                }

                dl7.g(composer, ComposeNodeFunctions.SetMeasurePolicy, measurePolicy);
                dl7.g(composer, ComposeNodeFunctions.SetDensity, compositionLocal);
                AccentColorRole accentColorRole = ComposeNodeFunctions.SetLayoutDirection;
                if (composer.O || !sk3.j(composer.G(), cursor)) {
                    Bezier.initNode(cursor, composer, cursor, accentColorRole);
                }

                dl7.g(composer, ComposeNodeFunctions.SetModifier, modifier3);

                boolean changed2 = composer.h(onClick);
                Object rememberedValue = composer.G();

                // The wrapper is rebuilt only when onClick changed or nothing is stored yet, so
                // recompositions with the same onClick reuse it.
                if (changed2 || rememberedValue == empty) {
                    rememberedValue = new ClickWrapper(2, onClick);
                    composer.Z(rememberedValue);
                }

                Action action = (Action) rememberedValue;
                // EmptyModifier is used here because the offset modifier was already applied to
                // the surrounding node.
                ComposeContent.render(EmptyModifier.INSTANCE, action, filled, composer, 6);

                composer.p(true);
                composer.p(false);
            } else {
                r61 composer = (r61) composerScope;
                composer.Q(-836867312);

                boolean changed2 = composer.h(onClick);
                Object rememberedValue = composer.G();
                if (changed2 || rememberedValue == empty) {
                    // This path builds ClickWrapper kind 1, where the wrapped path uses kind 2.
                    rememberedValue = new ClickWrapper(1, onClick);
                    composer.Z(rememberedValue);
                }

                Action action = (Action) rememberedValue;
                ComposeContent.render(this.modifier, action, filled, composer, 0);

                composer.p(false);
            }
        }

        // The skipping path and both emitting paths all return UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}

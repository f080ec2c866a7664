/*
 * The invoke method emits one composable piece of content, chosen by the variant that is fixed at
 * construction. Variants 0 to 3 and 5 each emit one text: a one-character label in the theme text
 * color at 20sp, "Cancel", "Clear" at 12sp, "Start", and the confirm string resource. Any other
 * variant also emits the confirm string. Variant 4 builds a vertically scrolling column, padded by
 * the given PaddingSpec, that stacks three preview sections with 10-unit spacers between them.
 * Every branch first checks the flags and returns Unit without emitting when the composer is
 * skipping.
 */
package unnamed;

import com.model.x.launcher.R;

/**
 * Composable content lambdas; {@link #variant} selects which content is emitted.
 */
public final class DemoContentLambda implements Function3 {
    /**
     * Read once per invoke call; values outside 0 to 5 take the default branch.
     */
    public final int variant;

    public DemoContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                // Skipping is considered only when the flags masked with 0x11 equal 16. If the
                // composer is also skipping, skipToGroupEnd keeps the previous output and Unit is
                // returned without emitting text.
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                // The color is read from LOCAL_COLORS through the composer, so the label uses the
                // text color of the current theme.
                long fontSize = AppCategorizer.sp(20);
                ComposerLocal colorsKey = ThemeLocals.LOCAL_COLORS;
                TextComposables.text("\u2190", null, ((ThemeColors) ((GroupComposer) composer).consume(colorsKey)).textColor,
                        fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                return unit;
            }
            case 1: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposables.text("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070);
                return unit;
            }
            case 2: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposables.text("Clear", null, 0L, AppCategorizer.sp(12), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 3078, 0, 131062);
                return unit;
            }
            case 3: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposables.text("Start", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070);
                return unit;
            }
            case 4: {
                PaddingSpec padding = (PaddingSpec) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                // If the bits in 6 are clear, 4 is added when the composer reports that padding
                // changed, or 2 otherwise; the result masked with 0x13 must equal 18. E.g. flags
                // 16 with unchanged padding give 18, so a skip is possible; flags 0 give 2, so the
                // column is always emitted.
                if ((((flags & 6) == 0 ? flags | (((GroupComposer) composer).changed(padding) ? 4 : 2) : flags) & 0x13) == 18) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                // The c.b value is passed through a.h with the padding and a.i with 12, and
                // vertical scrolling is added with a scroll state remembered in this composition.
                Modifier2 modifier = ScrollSupport.verticalScroll(
                        androidx.compose.foundation.layout.a.i(
                                androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.b, padding),
                                12.0F),
                        ScrollSupport.rememberScrollState(composer));
                ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top,
                        ClientMode.Start, composer, 0);
                GroupComposer core = (GroupComposer) composer;
                int keyHash = core.compoundKeyHash;
                EvaluationScope locals = core.getCurrentCompositionLocalScope();
                Modifier2 materialized = ModifierHelper.materialize(composer, modifier);
                NodeFactory factory = ComposeNodeFunctions.Constructor;
                GroupComposer nodeComposer = (GroupComposer) composer;
                // A node is created on the first insertion, and the existing node is reused on
                // recomposition. This reusable node must be closed by the end(true) call after the
                // children.
                nodeComposer.startReusableNode();
                if (nodeComposer.inserting) {
                    nodeComposer.createNode(factory);
                } else {
                    nodeComposer.useNode();
                }
                ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetMeasurePolicy, measurePolicy);
                ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetDensity, locals);
                AccentColorRole keyHashSetter = ComposeNodeFunctions.SetLayoutDirection;
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value, which avoids redundant updates on recomposition.
                if (nodeComposer.inserting || !ColorUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                    Bezier.initNode(keyHash, nodeComposer, keyHash, keyHashSetter);
                }
                ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetModifier, materialized);
                // Children are emitted in order inside the column node: top section, spacer,
                // middle section, spacer, bottom section.
                PreviewSections.topSection(0, composer);
                EmptyModifier empty = EmptyModifier.INSTANCE;
                CollectionUtil.spacer(composer, androidx.compose.foundation.layout.c.c(empty, 10.0F));
                PreviewSections.middleSection(0, composer);
                CollectionUtil.spacer(composer, androidx.compose.foundation.layout.c.c(empty, 10.0F));
                PreviewSections.bottomSection(0, composer);
                // Closes the node opened by startReusableNode; without it, the composer's group
                // nesting would be left unbalanced.
                nodeComposer.end(true);
                return unit;
            }
            case 5: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text is resolved from the confirm resource through the composer, not a
                // literal string.
                TextComposables.text(MemoryUtils.stringResource(R.string.confirm, composer), null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
            default: {
                WeightModifiers scope = (WeightModifiers) p1;
                ComposerScope composer = (ComposerScope) p2;
                int flags = (Integer) p3;
                if ((flags & 0x11) == 16) {
                    GroupComposer core = (GroupComposer) composer;
                    if (core.getSkipping()) {
                        core.skipToGroupEnd();
                        return unit;
                    }
                }
                TextComposables.text(MemoryUtils.stringResource(R.string.confirm, composer), null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            }
        }
    }
}

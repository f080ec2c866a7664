/*
 * Holds three captured objects and a case id, and invoke dispatches on that id to one of three
 * behaviours. Case 0 renders content unless the composer can skip the group. Case 1 splits the
 * bounded width into equal fixed columns and asks the arrangement for their positions. Any other
 * id lays out a weight-1 area whose content lambda is remembered across recompositions. The second
 * constructor picks the case explicitly; the first always selects the default case and stores its
 * arguments where that case reads them.
 */
package unnamed;

import java.util.ArrayList;

public final class GridLambda extends LambdaBase implements BinaryFunction {
    /**
     * The meaning of the three fields depends on caseId: case 1 reads them as padding, fixed
     * column count and horizontal arrangement, and the default case reads them as state holder,
     * slot content and content.
     */
    public final int caseId;
    public final Object pageScope;
    public final Object headerContent;
    public final Object itemContent;

    public GridLambda(ComposableLambdaHolder state, BinaryFunction content, TernaryFunction slotContent) {
        super(2);
        this.caseId = 2;
        this.pageScope = state;
        this.itemContent = content;
        this.headerContent = slotContent;
    }

    public GridLambda(Object pageScope, Object headerContent, Object itemContent, int caseId) {
        super(2);
        this.caseId = caseId;
        this.pageScope = pageScope;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                return invokeCase0(p1, p2);
            case 1:
                return invokeCase1(p1, p2);
            default:
                return invokeDefault(p1, p2);
        }
    }

    private Object invokeCase0(Object p1, Object p2) {
        ComposerScope composerScope = (ComposerScope) p1;
        int n = ((Number) p2).intValue();
        // When (n & 3) is 2 and the composer reports it is skipping, the whole group is skipped
        // and nothing is rendered.
        if (((n & 3) == 2) && ((GroupComposer) composerScope).isSkipping()) {
            ((GroupComposer) composerScope).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        ContentComposables.render((ContentHost) pageScope, (ContentSpec) headerContent, (BinaryFunction) itemContent, composerScope, 0);
        return UnitValue.INSTANCE;
    }

    private Object invokeCase1(Object p1, Object p2) {
        PixelDensity density = (PixelDensity) p1;
        long constraints = ((LayoutConstraints) p2).value;
        PaddingSpec paddingValues = (PaddingSpec) pageScope;
        TypedHolder result;

        // Column widths need a finite width; an unbounded maxWidth takes the else branch, which
        // calls illegalState with a message and returns null.
        if (LayoutConstraints.maxWidth(constraints) != Integer.MAX_VALUE) {
            LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;
            float start = androidx.compose.foundation.layout.a.e(paddingValues, layoutDirection);
            float end = androidx.compose.foundation.layout.a.d(paddingValues, layoutDirection);
            // Start and end padding are summed in dp and rounded to pixels once, so the total is
            // not off by two separate roundings.
            int horizontalPadding = density.roundToPx(end + start);
            int availableWidth = LayoutConstraints.maxWidth(constraints) - horizontalPadding;
            FixedColumns rowSizes = (FixedColumns) headerContent;
            HorizontalArrangement arrangement = (HorizontalArrangement) itemContent;

            int spacing = density.roundToPx(arrangement.getSpacing());
            int totalSpacing = spacing * (rowSizes.count - 1);
            int remainingWidth = availableWidth - totalSpacing;
            // Example: availableWidth 1000, 3 columns, spacing 10 gives totalSpacing 20,
            // remainingWidth 980, baseWidth 326 and extraWidth 2, so the widths are 327, 327, 326
            // and add up to 980 exactly.
            int baseWidth = remainingWidth / rowSizes.count;
            int extraWidth = remainingWidth % rowSizes.count;

            // Spread the leftover pixels over the first columns
            ArrayList widths = new ArrayList(rowSizes.count);
            for (int i = 0; i < rowSizes.count; i++) {
                int width = (i < extraWidth ? 1 : 0) + baseWidth;
                widths.add(Integer.valueOf(width));
            }

            int[] widthArray = CollectionUtils.toIntArray(widths);
            int[] positions = new int[widthArray.length];
            // The arrangement fills positions with one offset per column for the whole available
            // width, always using left-to-right direction.
            arrangement.arrange(density, availableWidth, widthArray, layoutDirection, positions);

            result = new TypedHolder(20, widthArray, positions);
        } else {
            ApiLevel26Impl.illegalState("LazyVerticalGrid's width should be bound by parent.");
            result = null;
        }

        return result;
    }

    private Object invokeDefault(Object p1, Object p2) {
        ComposerScope composerScope = (ComposerScope) p1;
        int n = ((Number) p2).intValue();
        TernaryFunction slotContent = (TernaryFunction) headerContent;
        BinaryFunction content = (BinaryFunction) itemContent;
        ComposableLambdaHolder state = (ComposableLambdaHolder) pageScope;
        if (((n & 3) == 2) && ((GroupComposer) composerScope).isSkipping()) {
            ((GroupComposer) composerScope).skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Modifier2 weightedModifier = androidx.compose.foundation.layout.c.b(modifier, 1.0F);
        // The non-short-circuit | makes changed() run for all three inputs on every pass, so the
        // composer records each of them even when an earlier one already changed.
        boolean changed = ((GroupComposer) composerScope).changed(state) | ((GroupComposer) composerScope).changed(content) | ((GroupComposer) composerScope).changed(slotContent);
        Object rememberedContent = ((GroupComposer) composerScope).rememberedValue();
        // A new GridContentLambda is built and stored only when an input changed or nothing was
        // remembered yet; otherwise the remembered instance is reused.
        if (changed || rememberedContent == ClientMode.EMPTY) {
            GridContentLambda contentLambda = new GridContentLambda(state, content, slotContent);
            rememberedContent = contentLambda;
            ((GroupComposer) composerScope).updateRememberedValue(rememberedContent);
        }

        BitmapColorUtils.layoutContent(weightedModifier, (BinaryFunction) rememberedContent, (GroupComposer) composerScope, 6, 0);
        return UnitValue.INSTANCE;
    }
}

/*
 * Composes the inner layout of a text field: it sizes the field from the state's minimum width and
 * the line limits, picks a vertical or horizontal scroll modifier that keeps the moved selection
 * end in view, wraps the caller's modifiers and a bring-into-view requester around it, and lays
 * out the decoration content inside that chain. The captured fields are fixed per instance, while
 * the scroller's previousSelection is shared mutable state rewritten on every composition pass so
 * the next pass can tell which selection end changed.
 */
package unnamed;

public final class ComposeContentLambda extends LambdaBase implements BinaryFunction
{
    public final TextLayoutHolder state;
    public final TextStyle2 textLayout;
    public final int minLines;
    public final int maxLines;
    public final ScrollerPosition scrollerPosition;
    public final TextEntry value;
    public final VisualTransformation transformation;
    public final Modifier2 innerModifier;
    public final Modifier2 decorationModifier;
    public final Modifier2 outerModifier;
    public final Modifier2 trailingModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final SelectionController selectionController;
    public final boolean enabled;
    public final UnaryFunction onChange;
    public final InverseMapper mapper;
    public final MeasureScope measureScope;
    
    public ComposeContentLambda(final TextLayoutHolder state, final TextStyle2 textLayout, final int minLines, final int maxLines, final ScrollerPosition scrollerPosition, final TextEntry value, final VisualTransformation transformation, final Modifier2 innerModifier, final Modifier2 decorationModifier, final Modifier2 outerModifier, final Modifier2 trailingModifier, final BringIntoViewRequester bringIntoViewRequester, final SelectionController selectionController, final boolean enabled, final UnaryFunction onChange, final InverseMapper mapper, final MeasureScope measureScope) {
        super(2);
        this.state = state;
        this.textLayout = textLayout;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.transformation = transformation;
        this.innerModifier = innerModifier;
        this.decorationModifier = decorationModifier;
        this.outerModifier = outerModifier;
        this.trailingModifier = trailingModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.selectionController = selectionController;
        this.enabled = enabled;
        this.onChange = onChange;
        this.mapper = mapper;
        this.measureScope = measureScope;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerScope composerScope = (ComposerScope)o;
        Composer composer;
        // When the low two change bits equal 2 and the composer reports it can skip, the whole
        // group is skipped and nothing below runs.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && (composer = (Composer)composerScope).isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final TextLayoutHolder state = this.state;
            // The minimum width is read from a state value during composition.
            final float minWidth = ((Dp)state.minWidth.getValue()).value;
            final Modifier2 sized = androidx.compose.foundation.layout.c.e(EmptyModifier.INSTANCE, minWidth, 0.0f, 2);
            final int minLines = this.minLines;
            final int maxLines = this.maxLines;
            final TextStyle2 textLayout = this.textLayout;
            // Applies minLines, maxLines and the text style through a layout modifier stacked on
            // the minimum-width modifier.
            final Modifier2 bounded = ModifierExtensions.withLayout(sized, new LineBoundsLayout(minLines, maxLines, textLayout));
            final TextEntry value = this.value;
            final long selection = value.selection;
            final Composer composer2 = (Composer)composerScope;
            final boolean changed = composer2.changed(state);
            Object remembered = composer2.rememberedValue();
            // The scroll provider is rebuilt only when the state object changed or nothing is
            // remembered yet (EMPTY), so recompositions with the same state reuse one instance.
            if (changed || remembered == ClientMode.EMPTY) {
                remembered = new SwitchLambda(3, state);
                composer2.updateRememberedValue(remembered);
            }
            final Action scrollProvider = (Action)remembered;
            final ScrollerPosition scroller = this.scrollerPosition;
            final a95 orientation = (a95)scroller.orientation.getValue();
            final int empty = TextRanges.EMPTY;
            // offset to keep visible: the selection end that moved since the last composition
            int offset = (int)(selection >> 32);
            final long previous = scroller.previousSelection;
            // Example: previous selection (3,3) and current (3,7) keep the high half equal, so the
            // low half 7 is used; if both halves match, TextRanges.max decides.
            if (offset == (int)(previous >> 32)) {
                offset = (int)(selection & 0xffffffffL);
                if (offset == (int)(previous & 0xffffffffL)) {
                    offset = TextRanges.max(selection);
                }
            }
            // Stored only after the comparison, so the next pass compares against this selection.
            scroller.previousSelection = selection;
            final AnnotatedText text = value.text;
            // The scroll modifiers receive the visually transformed text, not the raw value.
            final TransformedText transformed = TextTransforms.transform(this.transformation, text);
            final int ordinal = orientation.ordinal();
            Modifier2 scrollModifier;
            // Ordinal 0 selects vertical scrolling and 1 horizontal; any other value reports an
            // unmatched branch and returns null instead of UnitValue.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                scrollModifier = new HorizontalScrollModifier(scroller, offset, transformed, scrollProvider);
            }
            else {
                scrollModifier = new VerticalScrollLayoutModifier(scroller, offset, transformed, scrollProvider);
            }
            // Chain order: clipped bounds, scroll, inner and decoration modifiers, then the
            // text-field size layout, then outer and trailing modifiers, all wrapped by the
            // bring-into-view requester.
            final Modifier2 modifier = androidx.compose.foundation.relocation.a.a(ModifierExtensions.withLayout(ModifierExtensions.clipped(bounded).then(scrollModifier).then(this.innerModifier).then(this.decorationModifier), new TextFieldSizeLayout(0, textLayout))
                    .then(this.outerModifier).then(this.trailingModifier), this.bringIntoViewRequester);
            final MeasureScope measureScope = this.measureScope;
            final int lines = this.maxLines;
            final SelectionController selectionController = this.selectionController;
            final boolean enabled = this.enabled;
            final UnaryFunction onChange = this.onChange;
            final InverseMapper mapper = this.mapper;
            // The decoration content is passed as a composable lambda and receives maxLines, not
            // minLines, together with the selection controller, enabled flag, change callback and
            // offset mapper.
            RootBox.layout(modifier, AppCategorizer.composableLambda(-363167407, new DecorationContent(selectionController, state, enabled, onChange, value, mapper, measureScope, lines), composer2), composer2, 48);
        }
        // Both the skipped and the composed path end by returning UnitValue.
        return UnitValue.INSTANCE;
    }
}

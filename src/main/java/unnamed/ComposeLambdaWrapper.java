/*
 * Supplies two composable bodies behind one three-argument function, and kind chooses between
 * them. Kind 0 builds a row with a text label and a toggle bound to an AutotestActivity and a
 * MutableValue. Any other kind builds a centered column with an optional trial title and a
 * purchase label. Each body unpacks the scope, composer and change flags from its arguments and
 * may skip when the composer allows. It then opens a layout node, writes the measure policy,
 * composition locals, key hash and modifier, emits its children and closes the node, returning
 * UnitValue.INSTANCE.
 */
package unnamed;

import com.model.x.launcher.R;
import com.jallevia.launcher.autotest.AutotestActivity;

public final class ComposeLambdaWrapper implements Function3 {

    /**
     * Selects the branch in invoke: 0 gives the toggle row, and every other value gives the
     * purchase column.
     */
    public final int kind;
    /**
     * Cast per kind: an AutotestActivity for kind 0, and a Quote, which may be null, for the
     * others.
     */
    public final Object owner;
    /**
     * A MutableValue holding a Boolean for kind 0, and a PurchaseType for the others.
     */
    public final Object state;

    public ComposeLambdaWrapper(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object state = this.state;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    AutotestActivity activity = (AutotestActivity) owner;
                    MutableValue enabled = (MutableValue) state;
                    ColumnItemScope scope = (ColumnItemScope) first;
                    ComposerScope composer = (ComposerScope) second;
                    // Unboxing means a null third argument throws NullPointerException here.
                    int changed = (Integer) third;
                    int stable = AutotestActivity.$stable;
                    // Only fails fast with NullPointerException when no scope is passed.
                    scope.getClass();
                    // Nothing changed: let the composer skip this group.
                    if ((changed & 0x11) == 16) {
                        GroupComposer skipComposer = (GroupComposer) composer;
                        // Both conditions are needed. The mask test passes only when bit 0x10 is
                        // set and bit 0x01 is clear (for example 18 & 0x11 = 16), and even then
                        // the group is skipped only if the composer reports it is skipping.
                        if (skipComposer.isSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Modifier2 padding = androidx.compose.foundation.layout.a.i(modifier, 12.0F);
                    VerticalAlignment alignment = ClientMode.CenterVertically;
                    RowMeasurePolicy policy = RowPolicy.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                    GroupComposer keyComposer = (GroupComposer) composer;
                    // Captured before startReusableNode, and written into the node only when
                    // inserting or when it differs from the remembered value.
                    int keyHash = keyComposer.compoundKeyHash;
                    EvaluationScope locals = keyComposer.getCurrentCompositionLocalScope();
                    Modifier2 materialized = ModifierHelper.materialize(composer, padding);
                    Vec2.Constructor.getClass();
                    NodeFactory factory = ComposeNodeFunctions.Constructor;
                    GroupComposer nodeComposer = (GroupComposer) composer;
                    // On first composition (inserting) a new node is built from the factory. On
                    // recomposition the existing node is reused, so the property writes that
                    // follow update it in place.
                    nodeComposer.startReusableNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(factory);
                    } else {
                        nodeComposer.useNode();
                    }
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetMeasurePolicy, policy);
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetDensity, locals);
                    AccentColorRole setKeyHash = ComposeNodeFunctions.SetLayoutDirection;
                    // Skipping the write when the remembered value already equals keyHash avoids
                    // re-running initNode on every recomposition.
                    if (nodeComposer.inserting || !ColorUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                        Bezier.initNode(keyHash, nodeComposer, keyHash, setKeyHash);
                    }
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetModifier, materialized);
                    long fontSize = AppCategorizer.sp(13);
                    FontWeightValue weight = FontWeightValue.Medium;
                    // The text colour comes from the ThemeLocals.LOCAL_COLORS composition local,
                    // so it follows the current theme.
                    long color = ((ThemeColors) nodeComposer.consume(ThemeLocals.LOCAL_COLORS)).textColor;
                    TextComposables.text("Manual Method Trace", WeightModifiers.createWeightElement(), color, fontSize, weight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131024);
                    boolean checked = (Boolean) enabled.getValue();
                    // The change handler is remembered. It is rebuilt only when the activity
                    // instance changed or nothing is stored yet (ClientMode.EMPTY), so the same
                    // SwitchToggleHandler is passed across recompositions.
                    boolean activityChanged = nodeComposer.changed(activity);
                    Object onCheckedChange = nodeComposer.rememberedValue();
                    if (activityChanged || onCheckedChange == ClientMode.EMPTY) {
                        onCheckedChange = new SwitchToggleHandler(0, activity, enabled);
                        nodeComposer.updateRememberedValue(onCheckedChange);
                    }
                    androidx.compose.material3.a.a(checked, (UnaryFunction) onCheckedChange, null, false, null, composer, 0);
                    // Closes the node opened by startReusableNode, so the label and toggle emitted
                    // since then belong to this row.
                    nodeComposer.end(true);
                    return unit;
                }
            default:
                {
                    // quote may be null, and then no trial title is shown.
                    Quote quote = (Quote) owner;
                    PurchaseType purchaseType = (PurchaseType) state;
                    RowItemScope scope = (RowItemScope) first;
                    ComposerScope composer = (ComposerScope) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // Nothing changed: let the composer skip this group.
                    if ((changed & 0x11) == 16) {
                        GroupComposer skipComposer = (GroupComposer) composer;
                        if (skipComposer.isSkipping()) {
                            skipComposer.skipToGroupEnd();
                            return unit;
                        }
                    }
                    HorizontalAlignment alignment = ClientMode.Center;
                    ColumnMeasurePolicy policy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, alignment, composer, 48);
                    GroupComposer keyComposer = (GroupComposer) composer;
                    int keyHash = keyComposer.compoundKeyHash;
                    EvaluationScope locals = keyComposer.getCurrentCompositionLocalScope();
                    Modifier2 materialized = ModifierHelper.materialize(composer, modifier);
                    Vec2.Constructor.getClass();
                    NodeFactory factory = ComposeNodeFunctions.Constructor;
                    GroupComposer nodeComposer = (GroupComposer) composer;
                    nodeComposer.startReusableNode();
                    if (nodeComposer.inserting) {
                        nodeComposer.createNode(factory);
                    } else {
                        nodeComposer.useNode();
                    }
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetMeasurePolicy, policy);
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetDensity, locals);
                    AccentColorRole setKeyHash = ComposeNodeFunctions.SetLayoutDirection;
                    if (nodeComposer.inserting || !ColorUtils.areEqual(nodeComposer.rememberedValue(), keyHash)) {
                        Bezier.initNode(keyHash, nodeComposer, keyHash, setKeyHash);
                    }
                    ViewPropertyCompat.set(composer, ComposeNodeFunctions.SetModifier, materialized);
                    String trialLabel;
                    // trialLabel ends up null either when there is no quote or when the quote has
                    // no trialDuration.
                    if (quote != null) {
                        trialLabel = quote.trialDuration;
                    } else {
                        trialLabel = null;
                    }
                    if (trialLabel == null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between showing and hiding the title replaces the group
                        // instead of reusing the other branch's slots. The empty branch still
                        // opens and ends its group, which keeps the group structure balanced.
                        nodeComposer.startReplaceGroup(-1801934598);
                        nodeComposer.end(false);
                    } else {
                        nodeComposer.startReplaceGroup(-1801934597);
                        // The title is formatted from the prime_smart_trial_title resource, with
                        // the trial duration as its only argument.
                        TextComposables.text(MemoryUtils.stringResourceWithArgs(R.string.prime_smart_trial_title, new Object[]{trialLabel}, composer),
                                null, 0L, AppCategorizer.sp(14), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                                null, composer, 3072, 0, 130550);
                        nodeComposer.end(false);
                    }
                    // Only PurchaseType.LIFETIME gets the one-time purchase wording; every other
                    // type, including null, shows Continue.
                    TextComposables.text(purchaseType == PurchaseType.LIFETIME ? "Buy Once \u2022 Own Forever" : "Continue", null, 0L,
                            AppCategorizer.sp(16), FontWeightValue.SemiBold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 130518);
                    // Ends the column node, closing the optional title and the purchase label
                    // inside it.
                    nodeComposer.end(true);
                    return unit;
                }
        }
    }
}

/*
 * Composes a plan card from a constraints scope: an outer full-width column holds a header box
 * with icon and toggle, a scrolling body with title and a feature section chosen by planState, and
 * a size-limited card with price or period options, an optional restore message and, for premium,
 * purchase and restore buttons. The eleven constructor values are captured once and read on every
 * invoke; restoreState, selectedPeriod and purchaseState are handed to remembered callbacks. Each
 * layout node opens with startReusableNode and closes with end(true), and each conditional branch
 * has its own replace group closed by end(false), so nesting must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class PlanCardContent implements TernaryFunction {
   public final Modifier2 contentModifier;

   public final boolean isPremium;

   public final Modifier2 premiumModifier;

   public final ImagePainter iconPainter;

   public final Action onToggle;

   public final String planName;

   public final LayoutStyle planState;

   public final String subtitle;

   public final DateSelector restoreState;

   public final ValueSink selectedPeriod;

   public final ValueSink purchaseState;


   public PlanCardContent(Modifier2 contentModifier, boolean isPremium, Modifier2 premiumModifier, ImagePainter iconPainter, Action onToggle, String planName, LayoutStyle planState, String subtitle, DateSelector restoreState, ValueSink selectedPeriod, ValueSink purchaseState) {
      this.contentModifier = contentModifier;
      this.isPremium = isPremium;
      this.premiumModifier = premiumModifier;
      this.iconPainter = iconPainter;
      this.onToggle = onToggle;
      this.planName = planName;
      this.planState = planState;
      this.subtitle = subtitle;
      this.restoreState = restoreState;
      this.selectedPeriod = selectedPeriod;
      this.purchaseState = purchaseState;
   }

   /**
    * Arguments arrive untyped as the constraints scope, the composer and the changed-bit mask;
    * returns UnitValue.INSTANCE after emitting or skipping, and null only on the unreachable
    * planState branch.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      MeasureInput input = (MeasureInput) o;
      ComposerScope composer = (ComposerScope) o1;
      int changedFlags = (Integer) o2;
      Object empty = ClientMode.EMPTY;
      input.getClass();
      // When neither bit in 6 is set the caller gave no answer about input, so the composer is
      // asked: 4 marks it changed, 2 unchanged.
      if ((changedFlags & 6) == 0) {
         changedFlags |= ((GroupComposer) composer).changed(input) ? 4 : 2;
      }

      // Mask 19 keeps the values 1, 2 and 16; a result of 18 means input is unchanged, 16 is set
      // and 1 is clear, and only then, if the composer is skipping, is the body skipped. Example:
      // flags 16 with unchanged input become 18 and may skip; flags 0 become 2 and never skip.
      if ((changedFlags & 19) == 18) {
         GroupComposer skipping = (GroupComposer) composer;
         if (skipping.isSkipping()) {
            skipping.skipToGroupEnd();
            return UnitValue.INSTANCE;
         }
      }

      DensityScope density = input.density;
      long constraints = input.constraints;
      // The card takes at most 57% of the available maximum size.
      float maxCardSize = (SizeUtils.isBounded(constraints) ? density.toDp(SizeUtils.maxValue(constraints)) : Float.POSITIVE_INFINITY) * 0.57F;
      FillElement fillElement = androidx.compose.foundation.layout.c.b;
      HorizontalAlignment columnAlignment = ClientMode.Center;
      RowArrangement arrangement = Arrangements.top;
      ColumnMeasurePolicy outerPolicy = ColumnPolicy.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
      GroupComposer outerRecorder = (GroupComposer) composer;
      int outerKey = outerRecorder.compoundKeyHash;
      EvaluationScope outerLocals = outerRecorder.getCurrentCompositionLocalScope();
      Modifier2 outerModifier = ModifierHelper.materialize(composer, fillElement);
      Vec2.Constructor.getClass();
      NodeFactory nodeFactory = ComposeNodeFunctions.Constructor;
      GroupComposer recorder = (GroupComposer) composer;
      // Pattern used for every node below: open a reusable node, create it while inserting or
      // reuse the existing one, then set measure policy, locals, key hash and modifier in this
      // order.
      recorder.startReusableNode();
      if (recorder.inserting) {
         recorder.createNode(nodeFactory);
      } else {
         recorder.useNode();
      }

      PrimaryColorRole setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
      ViewPropertyCompat.set(composer, setMeasurePolicy, outerPolicy);
      SecondaryColorRole setLocals = ComposeNodeFunctions.SetDensity;
      ViewPropertyCompat.set(composer, setLocals, outerLocals);
      AccentColorRole setKeyHash = ComposeNodeFunctions.SetLayoutDirection;
      // The key-hash setter runs only when inserting or when the remembered value differs from
      // compoundKeyHash, so an unchanged key makes no update.
      if (recorder.inserting || !ColorUtils.areEqual(recorder.rememberedValue(), outerKey)) {
         Bezier.initNode(outerKey, recorder, outerKey, setKeyHash);
      }

      OptionsHolder setModifier = ComposeNodeFunctions.SetModifier;
      ViewPropertyCompat.set(composer, setModifier, outerModifier);
      EmptyModifier base = EmptyModifier.INSTANCE;
      // The header fills the full width, then applies the caller's contentModifier on top.
      Modifier2 fullWidth = androidx.compose.foundation.layout.c.b(base, 1.0F);
      Modifier2 contentModifier = this.contentModifier;
      Modifier2 headerModifier = fullWidth.then(contentModifier);
      MeasurePolicy headerPolicy = BoxPolicy.boxMeasurePolicy(ClientMode.TopStart, false);
      int headerKey = recorder.compoundKeyHash;
      EvaluationScope headerLocals = recorder.getCurrentCompositionLocalScope();
      Modifier2 headerMaterialized = ModifierHelper.materialize(composer, headerModifier);
      recorder.startReusableNode();
      if (recorder.inserting) {
         recorder.createNode(nodeFactory);
      } else {
         recorder.useNode();
      }

      ViewPropertyCompat.set(composer, setMeasurePolicy, headerPolicy);
      ViewPropertyCompat.set(composer, setLocals, headerLocals);
      if (recorder.inserting || !ColorUtils.areEqual(recorder.rememberedValue(), headerKey)) {
         Bezier.initNode(headerKey, recorder, headerKey, setKeyHash);
      }

      ViewPropertyCompat.set(composer, setModifier, headerMaterialized);
      BoxAlignment iconAlignment = ClientMode.BoxCenter;
      androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
      Modifier2 iconModifier = androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.i(boxScope.a(iconAlignment), 6.0F), 46.0F);
      ImageComposables.image(this.iconPainter, iconModifier, null, composer, 48, 248);
      boolean isPremium = this.isPremium;
      // The toggle button sits top-start for premium and top-end otherwise.
      Modifier2 toggleModifier = boxScope.a(isPremium ? ClientMode.TopStart : ClientMode.TopEnd);
      ComposableLambdaHolder toggleContent = ComposeSupport.toggleButtonContent;
      ButtonComposables.iconButton(this.onToggle, toggleModifier, false, null, toggleContent, composer, 196608, 28);
      // Closes the header box; the body column that follows is its sibling inside the outer
      // column.
      recorder.end(true);
      // The body scrolls with its own remembered scroll state, separate from the one the card
      // creates later.
      Modifier2 bodyModifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.c.b(LayoutModifiers.wrapped(base), 1.0F).then(contentModifier), ScrollSupport.rememberScrollState(composer));
      HorizontalAlignment bodyAlignment = ClientMode.Center;
      ColumnMeasurePolicy bodyPolicy = ColumnPolicy.columnMeasurePolicy(arrangement, bodyAlignment, composer, 48);
      int bodyKey = recorder.compoundKeyHash;
      EvaluationScope bodyLocals = recorder.getCurrentCompositionLocalScope();
      Modifier2 bodyMaterialized = ModifierHelper.materialize(composer, bodyModifier);
      recorder.startReusableNode();
      if (recorder.inserting) {
         recorder.createNode(nodeFactory);
      } else {
         recorder.useNode();
      }

      ViewPropertyCompat.set(composer, setMeasurePolicy, bodyPolicy);
      ViewPropertyCompat.set(composer, setLocals, bodyLocals);
      if (recorder.inserting || !ColorUtils.areEqual(recorder.rememberedValue(), bodyKey)) {
         Bezier.initNode(bodyKey, recorder, bodyKey, setKeyHash);
      }

      ViewPropertyCompat.set(composer, setModifier, bodyMaterialized);
      // Premium shows planName plus " Pro" in titleLarge with 0 as its last padding value;
      // otherwise the fixed "Premium" in headlineMedium with 18. Example: planName "Basic" gives
      // "Basic Pro".
      String title = isPremium ? StringBuilderUtils.concatTwo(this.planName, " Pro") : "Premium";
      TextStyle2 titleStyle;
      if (isPremium) {
         // Distinct group keys keep each branch's typography lookup apart in the slot table; the
         // end(false) after the branch closes whichever was opened.
         recorder.startReplaceGroup(198690992);
         titleStyle = ((TypographyScheme) recorder.consume(TypographyLocals.LocalTypography)).titleLarge;
      } else {
         recorder.startReplaceGroup(198692399);
         titleStyle = ((TypographyScheme) recorder.consume(TypographyLocals.LocalTypography)).headlineMedium;
      }

      recorder.end(false);
      TextComposables.text(title, androidx.compose.foundation.layout.a.m(base, 0.0F, 0.0F, 0.0F, isPremium ? 0.0F : 18.0F, 7),
            PrimeHelper.color(4291478780L), 0L, FontWeightValue.Bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 196992, 0,
            64984);
      // The muted subtitle line exists only for premium; the other branch still opens an empty
      // group so start and end calls stay paired.
      if (isPremium) {
         recorder.startReplaceGroup(1864821428);
         TextStyle2 bodyStyle = ((TypographyScheme) recorder.consume(TypographyLocals.LocalTypography)).bodyMedium;
         TextComposables.text("Access exclusive features and support us",
               androidx.compose.foundation.layout.a.m(base, 0.0F, 0.0F, 0.0F, 18.0F, 7), PrimePaywallComposables.TextColorMuted, 0L, null, null,
               0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 438, 0, 65016);
      } else {
         recorder.startReplaceGroup(1858395903);
      }

      recorder.end(false);
      LayoutStyle planState = this.planState;
      // Ordinal 0 draws the first feature set plus an optional subtitle description, 1 and 2 draw
      // the feature-type section with false and true respectively; any other ordinal closes its
      // group, calls ErrorReporter.unreachable and returns null.
      int ordinal = planState.ordinal();
      String subtitle = this.subtitle;
      float defaultTopPadding = 12.0F;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               recorder.startReplaceGroup(198714678);
               recorder.end(false);
               ErrorReporter.unreachable();
               return null;
            }

            recorder.startReplaceGroup(198726316);
            PrimePaywallComposables.drawFeatureTypeSection(6, composer, subtitle, true);
            recorder.end(false);
         } else {
            recorder.startReplaceGroup(198723373);
            PrimePaywallComposables.drawFeatureTypeSection(6, composer, subtitle, false);
            recorder.end(false);
         }
      } else {
         // This branch nests a second group for the subtitle, so two end(false) calls follow; a
         // null subtitle still opens the empty group.
         recorder.startReplaceGroup(1865243059);
         PrimePaywallComposables.drawTypeOneFeatures(0, composer);
         if (subtitle != null) {
            recorder.startReplaceGroup(198719107);
            PrimePaywallComposables.drawItemDescription(subtitle, androidx.compose.foundation.layout.a.k(base, 12.0F, 0.0F, 2), composer, 48, 0);
         } else {
            recorder.startReplaceGroup(1858395903);
         }

         recorder.end(false);
         recorder.end(false);
      }

      // Closes the body column.
      recorder.end(true);
      // Premium applies 24 to premiumModifier, otherwise 12 to contentModifier; the result is
      // appended after the colour step and before the scroll step of the card.
      Modifier2 cardPadding = isPremium ? androidx.compose.foundation.layout.a.k(this.premiumModifier, 24.0F, 0.0F, 2)
            : androidx.compose.foundation.layout.a.k(contentModifier, 12.0F, 0.0F, 2);
      // The card fills the width, takes maxCardSize as its upper bound, gets the premium colour or
      // ColorSpec.defaultColor, scrolls with its own state, and is padded with 20 for premium or
      // defaultTopPadding (12) otherwise, plus a fixed 12.
      Modifier2 cardModifier = androidx.compose.foundation.layout.a.m(ScrollSupport.verticalScroll(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.b(base,
            1.0F), 0.0F, maxCardSize, 1), isPremium ? PrimeHelper.color(4279308615L) : ColorSpec.defaultColor, PrimePaywallComposables.IconSizeModifier).then(cardPadding), ScrollSupport.rememberScrollState(composer)), 0.0F,
            isPremium ? 20.0F : defaultTopPadding, 0.0F, 12.0F, 5);
      ColumnMeasurePolicy cardPolicy = ColumnPolicy.columnMeasurePolicy(arrangement, bodyAlignment, composer, 48);
      int cardKey = recorder.compoundKeyHash;
      EvaluationScope cardLocals = recorder.getCurrentCompositionLocalScope();
      Modifier2 cardMaterialized = ModifierHelper.materialize(composer, cardModifier);
      recorder.startReusableNode();
      if (recorder.inserting) {
         recorder.createNode(nodeFactory);
      } else {
         recorder.useNode();
      }

      ViewPropertyCompat.set(composer, setMeasurePolicy, cardPolicy);
      ViewPropertyCompat.set(composer, setLocals, cardLocals);
      if (recorder.inserting || !ColorUtils.areEqual(recorder.rememberedValue(), cardKey)) {
         Bezier.initNode(cardKey, recorder, cardKey, setKeyHash);
      }

      ViewPropertyCompat.set(composer, setModifier, cardMaterialized);
      DateSelector restoreState = this.restoreState;
      // Premium shows price options from restoreState; otherwise a period selector is drawn.
      if (isPremium) {
         recorder.startReplaceGroup(1366490792);
         PrimePaywallComposables.drawPriceOptions(restoreState, composer, 0);
         recorder.end(false);
      } else {
         recorder.startReplaceGroup(1366561968);
         // NIAGARA limits the choices to YEAR and LIFETIME; every other state uses
         // PurchaseType.options.
         List periods = planState == LayoutStyle.NIAGARA ? CollectionUtil.listOf(new PurchaseType[]{PurchaseType.YEAR, PurchaseType.LIFETIME}) : PurchaseType.options;
         ValueSink selectedPeriod = this.selectedPeriod;
         PurchaseType selected = (PurchaseType) selectedPeriod.getValue();
         boolean periodChanged = recorder.changed(selectedPeriod);
         Object onSelect = recorder.rememberedValue();
         // The callback is rebuilt only when selectedPeriod changed or nothing was remembered yet
         // (the EMPTY sentinel); otherwise the stored instance is reused, so the selector gets the
         // same callback across recompositions.
         if (periodChanged || onSelect == empty) {
            onSelect = new SetterLambda(1, selectedPeriod);
            recorder.updateRememberedValue(onSelect);
         }

         PrimePaywallComposables.drawPlanSelector(restoreState, periods, selected, (PurchaseTypeListener) onSelect, composer, 0);
         recorder.end(false);
      }

      // The message text is emitted only when non-empty; both branches open a group with distinct
      // keys.
      if (((String) restoreState.message.getValue()).length() > 0) {
         recorder.startReplaceGroup(1366731166);
         TextComposables.text((String) restoreState.message.getValue(), null, PrimePaywallComposables.TextColorMuted, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
               null, composer, 384, 0, 130554);
      } else {
         recorder.startReplaceGroup(1358668872);
      }

      recorder.end(false);
      // Premium opens a fifth layout node, a row for the purchase and restore buttons, closed by
      // end(true) before the group's end(false).
      if (isPremium) {
         recorder.startReplaceGroup(1366876091);
         RowMeasurePolicy rowPolicy = RowPolicy.rowMeasurePolicy(Arrangements.start, ClientMode.CenterVertically, composer, 0);
         int rowKey = recorder.compoundKeyHash;
         EvaluationScope rowLocals = recorder.getCurrentCompositionLocalScope();
         Modifier2 rowMaterialized = ModifierHelper.materialize(composer, base);
         recorder.startReusableNode();
         if (recorder.inserting) {
            recorder.createNode(nodeFactory);
         } else {
            recorder.useNode();
         }

         ViewPropertyCompat.set(composer, setMeasurePolicy, rowPolicy);
         ViewPropertyCompat.set(composer, setLocals, rowLocals);
         if (recorder.inserting || !ColorUtils.areEqual(recorder.rememberedValue(), rowKey)) {
            Bezier.initNode(rowKey, recorder, rowKey, setKeyHash);
         }

         ViewPropertyCompat.set(composer, setModifier, rowMaterialized);
         ValueSink purchaseState = this.purchaseState;
         boolean purchaseChanged = recorder.changed(purchaseState);
         Object onPurchase = recorder.rememberedValue();
         if (purchaseChanged || onPurchase == empty) {
            onPurchase = new ActionLambda(1, purchaseState);
            recorder.updateRememberedValue(onPurchase);
         }

         ButtonComposables.textButton((Action) onPurchase, null, false, null, null, null, ComposeSupport.primaryButtonContent, composer, 805306368, 510);
         // A changed restoreState rebuilds the bound reference to its restore method; otherwise
         // the remembered one is reused.
         boolean restoreChanged = recorder.changedInstance(restoreState);
         Object onRestore = recorder.rememberedValue();
         if (restoreChanged || onRestore == empty) {
            onRestore = new BoundMethodRef(0, restoreState, DateSelector.class, "restore", "restore()V", 0, 0, 2);
            recorder.updateRememberedValue(onRestore);
         }

         // The restore button is disabled while restoreState.inProgress holds true; its label is a
         // composable lambda keyed 2061921765 over restoreState.
         ButtonComposables.textButton((Action) (BoundMethodRef) onRestore, null, !(Boolean) restoreState.inProgress.getValue(), null, null, null,
               AppCategorizer.composableLambda(2061921765, new PaywallContentLambda(0, restoreState), composer), composer, 805306368, 506);
         recorder.end(true);
      } else {
         recorder.startReplaceGroup(1358668872);
      }

      // Closes the premium group, then the card column, and finally the outer column.
      recorder.end(false);
      recorder.end(true);
      recorder.end(true);
      return UnitValue.INSTANCE;
   }
}

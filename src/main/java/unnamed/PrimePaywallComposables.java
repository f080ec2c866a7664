/*
 * Draws a premium paywall with Jetpack Compose style composer calls: feature lists, plan buttons
 * with prices, a trial card and the purchase button. Colors and shapes used across the screen sit
 * in static fields that the static initializer fills once. Each draw method follows one pattern:
 * it opens a restart group, folds the caller's flags with its own change checks into a bit mask,
 * skips when nothing changed, otherwise emits layout nodes and child calls, then registers a block
 * to re-run itself. Feature text comes from string array resources. Price text comes from the
 * DateSelector's quote map, keyed by PurchaseType. Click actions are kept in remembered composer
 * slots, read in a fixed order on every pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.model.x.launcher.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public abstract class PrimePaywallComposables {
    public static final long AccentColor;
    /**
     * Evaluates to 48 (8 × 3 × 2). It is used as the fixed width of the "Free" and "Pro" columns,
     * so their header texts and their check cells line up.
     */
    public static final float ContentPadding;
    public static final long HighlightColor;
    /**
     * Paired by position with the type 2 feature strings. The icon at index i belongs to string i,
     * so that array can hold at most 17 entries before this lookup runs past the end.
     */
    public static final int[] FeatureIcons;
    /**
     * Despite its name this holds a rounded shape of radius 24. The feature section background and
     * every plan chip use it as their shape.
     */
    public static final RoundedShape IconModifier;
    public static final RoundedShape IconSizeModifier;
    /**
     * Muted color for secondary text: the dash in the free column, descriptions, struck-through
     * regular prices and terms lines.
     */
    public static final long TextColorMuted;
    public static final long DividerColor;
    public static final long PrimaryTint;
    /**
     * Indexed by position for the type 1 feature list. It holds 8 entries, so only the first 8
     * features can have an icon.
     */
    public static final int[] DescriptionIcons;
    public static final long CheckColor;

    /**
     * Draws an 18-size check icon in the given tint, with an accessible label taken from a string
     * resource. The feature rows use it to mark features that are included.
     */
    public static final void drawIncludedCheck(final long tint, Composer composer, final int n) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-1041306388);
        // The tint's changed state is never checked here, so only the caller's flags decide
        // whether to skip. Callers pass 6: 6 & 3 == 2, so the draw is skipped whenever the
        // composer allows skipping.
        if ((n & 3) != 2 || !group.getSkipping()) {
            IconComposables.Icon(BitmapColorUtils.painterResource(R.drawable.ic_prime_paywall_check, group), MemoryUtils.stringResource(R.string.prime_feature_included, group), androidx.compose.foundation.layout.c.i(EmptyModifier.INSTANCE, 18.0f), tint, group, 3456, 0);
        }
        else {
            group.skipToGroupEnd();
        }
        // A null tracker means nothing in this group can be restarted. Otherwise the block stores
        // this call's arguments so the composer can re-run the check on its own.
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new IncludedCheckContent(n, tint);
        }
    }

    /**
     * Draws the feature card as a full-width column. When b is true it draws a Free/Pro comparison
     * table; otherwise it draws an icon list with a check badge on each row. If s is not null, a
     * divider and a description follow.
     */
    public static final void drawFeatureTypeSection(int n, ComposerScope composer, final String s, final boolean b) {
        final VerticalAlignment centerVertically = ClientMode.CenterVertically;
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(1342905052);
        // Only s is checked for changes; b adds no change bits. The 32/16 pair records whether s
        // changed, and drawItemDescription receives these bits later.
        final int changed = n | (group.changed(s) ? 32 : 16);
        // Skipping needs the masked bits to equal 18 (0x10 | 0x2), so the 0x2 bit has to come from
        // the caller's n. With n == 0 the result is at most 0x10, so the section recomposes in
        // full.
        if ((changed & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        else {
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            // Full width, background in PrimaryTint clipped to the radius 24 shape, then 16 of
            // horizontal padding inside that background.
            final Modifier2 modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(instance, 1.0f), PrimePaywallComposables.PrimaryTint, PrimePaywallComposables.IconModifier), 16.0f, 0.0f, 2);
            final ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.columnMeasurePolicy(HorizontalArrangement.Center, ClientMode.Center, group, 0);
            // Read the key hash and composition locals before starting the node, so they describe
            // this node's position in the tree.
            final int compoundKeyHash = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier = ModifierHelper.materialize(group, modifier);
            Vec2.Constructor.getClass();
            final NodeFactory constructor = ComposeNodeFunctions.Constructor;
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only the properties below are set again.
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            final PrimaryColorRole setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
            ViewPropertyCompat.set(group, setMeasurePolicy, columnMeasurePolicy);
            final SecondaryColorRole setDensity = ComposeNodeFunctions.SetDensity;
            ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope);
            final AccentColorRole setLayoutDirection = ComposeNodeFunctions.SetLayoutDirection;
            // The key hash is stored in a remembered slot. Node setup runs again only when
            // inserting or when that stored hash differs, which avoids redundant work on each
            // pass.
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash)) {
                Bezier.initNode(compoundKeyHash, group, compoundKeyHash, setLayoutDirection);
            }
            final OptionsHolder setModifier = ComposeNodeFunctions.SetModifier;
            ViewPropertyCompat.set(group, setModifier, materializeModifier);
            final RowArrangement start = HorizontalArrangement.Start;
            // The two branches open replaceable groups with different keys, so switching b swaps
            // whole subtrees instead of mixing slots from one layout with the other.
            if (b) {
                group.startReplaceableGroup(-1121248346);
                // Shared features are loaded first and the Pro-only list second. This order
                // decides which rows later get a check in the free column.
                final String[] stringArray = CollectionArraysKt.resources(group).getStringArray(R.array.prime_type_3_shared_features);
                final String[] stringArray2 = CollectionArraysKt.resources(group).getStringArray(R.array.prime_type_3_features);
                // Header row: full width with 10 of vertical padding, children centered
                // vertically. It uses the same spacing as each feature row, so the columns line
                // up.
                final Modifier2 headerModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.b(instance, 1.0f), 0.0f, 10.0f, 1);
                final RowMeasurePolicy rowMeasurePolicy = RowPolicy.rowMeasurePolicy(start, centerVertically, group, 48);
                final int compoundKeyHash2 = group.compoundKeyHash;
                final EvaluationScope currentCompositionLocalScope2 = group.getCurrentCompositionLocalScope();
                final Modifier2 materializeModifier2 = ModifierHelper.materialize(group, headerModifier);
                group.startReusableNode();
                if (group.inserting) {
                    group.createNode(constructor);
                }
                else {
                    group.useNode();
                }
                ViewPropertyCompat.set(group, setMeasurePolicy, rowMeasurePolicy);
                ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope2);
                if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash2)) {
                    Bezier.initNode(compoundKeyHash2, group, compoundKeyHash2, setLayoutDirection);
                }
                ViewPropertyCompat.set(group, setModifier, materializeModifier2);
                final Modifier2 weight = WeightModifiers.createWeightElement();
                final long textColor = ColorSpec.Default;
                // The "Features" label takes the weight, so it fills whatever width the two fixed
                // 48-wide "Free" and "Pro" labels leave over.
                TextComposables.text("Features", weight, textColor, 0L, FontWeightValue.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 196998, 0, 131032);
                final float columnWidth = PrimePaywallComposables.ContentPadding;
                TextComposables.text("Free", androidx.compose.foundation.layout.c.m(instance, columnWidth), textColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, group, 438, 0, 130552);
                TextComposables.text("Pro", androidx.compose.foundation.layout.c.m(instance, columnWidth), textColor, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, group, 438, 0, 130552);
                // Closes the header row node before the feature rows are emitted, so the rows
                // become siblings of the header in the column and not children of it.
                group.endReplaceableGroup(true);
                final int sharedCount = stringArray.length;
                final int proCount = stringArray2.length;
                // Arrays.copyOf grows the shared array to the combined length, and arraycopy fills
                // the tail. For example, with 3 shared and 4 Pro features the copy has length 7,
                // with Pro entries at indices 3 to 6.
                final Object[] copy = Arrays.copyOf(stringArray, sharedCount + proCount);
                System.arraycopy(stringArray2, 0, copy, sharedCount, proCount);
                int index = 0;
                // A divider comes before every row, the first one included, so the header is also
                // separated from the first feature.
                for (final Object next : copy) {
                    final int nextIndex = index + 1;
                    final String feature = (String) next;
                    Preconditions.Divider(null, 0.0f, PrimePaywallComposables.DividerColor, group, 384, 3);
                    // Shared features come first and are also part of the free tier
                    drawFeatureRow(0, group, feature, index < stringArray.length);
                    index = nextIndex;
                }
                // Closes the replaceable group of the table branch. The else branch closes its own
                // group the same way.
                group.endReplaceableGroup(false);
            }
            else {
                group.startReplaceableGroup(-1120393955);
                // Icon list variant: each string is paired with the FeatureIcons entry at the same
                // index.
                final String[] stringArray3 = CollectionArraysKt.resources(group).getStringArray(R.array.prime_type_2_features);
                final ArrayList<PaletteResponse> list = new ArrayList<>(stringArray3.length);
                int iconIndex = 0;
                for (final String s3 : stringArray3) {
                    // Strings and icons are paired before filtering. A removed entry therefore
                    // takes its own icon with it, and the remaining icons stay aligned with their
                    // original strings.
                    final Integer icon = PrimePaywallComposables.FeatureIcons[iconIndex];
                    list.add(new PaletteResponse(s3, icon));
                    iconIndex++;
                }
                final ArrayList<PaletteResponse> list2 = new ArrayList<>();
                for (final PaletteResponse paletteResponse : list) {
                    final boolean flag = FeatureFlags.enabled;
                    // Only an exact name match is dropped. Every other entry, duplicates included,
                    // stays in the list in its original order.
                    if (!ColorUtils.equal(paletteResponse.name, "Icon Sorting by Color")) {
                        list2.add(paletteResponse);
                    }
                }
                int n10 = 0;
                for (final PaletteResponse paletteResponse2 : list2) {
                    final int n11 = n10 + 1;
                    // The counter can only become negative after int overflow. In that case the
                    // call throws, instead of drawing with a wrong index.
                    if (n10 < 0) {
                        CollectionUtil.throwIndexOverflow();
                        throw null;
                    }
                    final String s4 = (String) paletteResponse2.name;
                    final int intValue = ((Number) paletteResponse2.icon).intValue();
                    // A divider goes between rows but not above the first one. The two branches
                    // use different group keys, so the composer can tell the cases apart when the
                    // row order changes.
                    if (n10 > 0) {
                        group.startReplaceableGroup(-1628941871);
                        Preconditions.Divider(null, 0.0f, PrimePaywallComposables.DividerColor, group, 384, 3);
                    }
                    else {
                        group.startReplaceableGroup(1026228669);
                    }
                    group.endReplaceableGroup(false);
                    // Each row is full width with 10 of vertical padding and centered vertically:
                    // icon, then weighted text, then the badge.
                    final Modifier2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.b(instance, 1.0f), 0.0f, 10.0f, 1);
                    final RowMeasurePolicy rowMeasurePolicy2 = RowPolicy.rowMeasurePolicy(start, centerVertically, group, 48);
                    final int compoundKeyHash3 = group.compoundKeyHash;
                    final EvaluationScope currentCompositionLocalScope3 = group.getCurrentCompositionLocalScope();
                    final Modifier2 materializeModifier3 = ModifierHelper.materialize(group, rowModifier);
                    Vec2.Constructor.getClass();
                    group.startReusableNode();
                    if (group.inserting) {
                        group.createNode(constructor);
                    }
                    else {
                        group.useNode();
                    }
                    ViewPropertyCompat.set(group, setMeasurePolicy, rowMeasurePolicy2);
                    ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope3);
                    if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash3)) {
                        Bezier.initNode(compoundKeyHash3, group, compoundKeyHash3, setLayoutDirection);
                    }
                    ViewPropertyCompat.set(group, setModifier, materializeModifier3);
                    // The icon comes first so it starts the row. The text after it gets 8 of end
                    // padding and the remaining width through its weight.
                    drawFeatureIcon(intValue, group, 0);
                    TextComposables.text(s4, androidx.compose.foundation.layout.a.m(WeightModifiers.createWeightElement(), 0.0f, 0.0f, 8.0f, 0.0f, 11), ColorSpec.Default, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 384, 0, 131064);
                    // Badge box of size 26 filled with HighlightColor in the default shape. The
                    // check icon is drawn inside it.
                    final Modifier2 badgeModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.i(instance, 26.0f), PrimePaywallComposables.HighlightColor, CornerShapes.defaultShape);
                    final MeasurePolicy boxMeasurePolicy = BoxPolicy.boxMeasurePolicy(ClientMode.TopStart, false);
                    final int compoundKeyHash4 = group.compoundKeyHash;
                    final EvaluationScope currentCompositionLocalScope4 = group.getCurrentCompositionLocalScope();
                    final Modifier2 materializeModifier4 = ModifierHelper.materialize(group, badgeModifier);
                    group.startReusableNode();
                    if (group.inserting) {
                        group.createNode(constructor);
                    }
                    else {
                        group.useNode();
                    }
                    ViewPropertyCompat.set(group, setMeasurePolicy, boxMeasurePolicy);
                    ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope4);
                    if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash4)) {
                        Bezier.initNode(compoundKeyHash4, group, compoundKeyHash4, setLayoutDirection);
                    }
                    ViewPropertyCompat.set(group, setModifier, materializeModifier4);
                    // Uses a fixed color here, not CheckColor. Passing 6 lets the check skip on
                    // recomposition, as described at drawIncludedCheck.
                    drawIncludedCheck(PrimeHelper.color(4279251484L), group, 6);
                    // The first call closes the badge box node and the second closes the row node.
                    // Both are needed before the next row starts.
                    group.endReplaceableGroup(true);
                    group.endReplaceableGroup(true);
                    n10 = n11;
                }
                group.endReplaceableGroup(false);
            }
            // The description is optional. With s null an empty group is opened, so slot positions
            // stay the same whether or not the text exists.
            if (s != null) {
                group.startReplaceableGroup(-1119503759);
                Preconditions.Divider(null, 0.0f, PrimePaywallComposables.DividerColor, group, 384, 3);
                // Shifting by 3 turns s's change bits (32 or 16) into the 4 or 2 that
                // drawItemDescription expects for its first parameter. For example, 16 >> 3 = 2
                // and 2 & 0xE = 2, meaning unchanged. Passing 2 as the last argument asks it to
                // use its default modifier.
                drawItemDescription(s, null, group, changed >> 3 & 0xE, 2);
            }
            else {
                group.startReplaceableGroup(-1136260964);
            }
            group.endReplaceableGroup(false);
            // Closes the outer column node opened at the start of the else branch.
            group.endReplaceableGroup(true);
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps s, b and the caller's flags, so a re-run rebuilds the same section.
            endRestartGroup.updateScope = new FeatureTypeSectionContent(s, b, n);
        }
    }

    static {
        DividerColor = PrimeHelper.color(4281348147L);
        PrimaryTint = PrimeHelper.color(4280163872L);
        AccentColor = PrimeHelper.color(4281818583L);
        TextColorMuted = PrimeHelper.color(4291678427L);
        // 8 × 3 × 2 = 48, the width of each Free/Pro column.
        ContentPadding = 8.0f * 3.0f * 2.0f;
        CheckColor = PrimeHelper.color(4283750518L);
        HighlightColor = PrimeHelper.color(4282373983L);
        // Holds 8 icons, read by index in drawTypeOneFeatures.
        DescriptionIcons = new int[] { R.drawable.ic_prime_paywall_ads, R.drawable.ic_prime_paywall_theme, R.drawable.ic_prime_paywall_drawer, R.drawable.ic_prime_paywall_privacy, R.drawable.ic_prime_paywall_dock, R.drawable.ic_prime_paywall_folder, R.drawable.ic_prime_paywall_gesture, R.drawable.ic_prime_paywall_transition };
        // Holds 17 icons, read by index in drawFeatureTypeSection's icon list.
        FeatureIcons = new int[] { R.drawable.ic_prime_paywall_ads, R.drawable.ic_prime_paywall_theme, R.drawable.ic_prime_paywall_categories, R.drawable.ic_prime_paywall_color_sort, R.drawable.ic_prime_paywall_gesture, R.drawable.ic_prime_paywall_badge, R.drawable.ic_prime_paywall_drawer, R.drawable.ic_prime_paywall_font, R.drawable.ic_prime_paywall_folder, R.drawable.ic_prime_paywall_dock, R.drawable.ic_prime_paywall_large_folder, R.drawable.ic_prime_paywall_lock, R.drawable.ic_prime_paywall_eye_comfort, R.drawable.ic_prime_paywall_auto_arrange, R.drawable.ic_prime_paywall_drawer_layout, R.drawable.ic_prime_paywall_privacy, R.drawable.ic_prime_paywall_hide_screen };
        // Radius 8 × 3 = 24 for the rounded shape. The next field uses 24 for both arguments of
        // the top-corner shape.
        IconModifier = CornerShapes.cornerShape(8.0f * 3.0f);
        IconSizeModifier = CornerShapes.topCornerShape(8.0f * 3.0f, 8.0f * 3.0f);
    }

    /**
     * Draws one table row: the feature name with weight, then a 48-wide "Free" cell and a 48-wide
     * "Pro" cell. The free cell shows a check when b is true and a muted dash otherwise; the Pro
     * cell always shows a check.
     */
    public static final void drawFeatureRow(final int n, Composer composer, final String s, final boolean b) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-1331302291);
        // Change bits: s gives 4 or 2 and b gives 32 or 16. For example, both unchanged with n = 0
        // gives 2 | 16 = 18, and 18 & 0x13 = 18, so the row may be skipped. If s changed, 4 | 16 =
        // 20 and 20 & 0x13 = 16, so the row is redrawn.
        final int changed = n | (group.changed(s) ? 4 : 2) | (group.changedBoolean(b) ? 32 : 16);
        if ((changed & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        else {
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            final Modifier2 rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.b(instance, 1.0f), 0.0f, 10.0f, 1);
            final VerticalAlignment centerVertically = ClientMode.CenterVertically;
            final RowMeasurePolicy rowMeasurePolicy = RowPolicy.rowMeasurePolicy(HorizontalArrangement.Start, centerVertically, group, 48);
            final int compoundKeyHash = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier = ModifierHelper.materialize(group, rowModifier);
            Vec2.Constructor.getClass();
            final NodeFactory constructor = ComposeNodeFunctions.Constructor;
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            final PrimaryColorRole setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
            ViewPropertyCompat.set(group, setMeasurePolicy, rowMeasurePolicy);
            final SecondaryColorRole setDensity = ComposeNodeFunctions.SetDensity;
            ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope);
            final AccentColorRole setLayoutDirection = ComposeNodeFunctions.SetLayoutDirection;
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash)) {
                Bezier.initNode(compoundKeyHash, group, compoundKeyHash, setLayoutDirection);
            }
            final OptionsHolder setModifier = ComposeNodeFunctions.SetModifier;
            ViewPropertyCompat.set(group, setModifier, materializeModifier);
            // The text's flags keep s's change bits (changed & 0xE) and add 0x180, so the text
            // itself can skip when s did not change.
            TextComposables.text(s, androidx.compose.foundation.layout.a.m(WeightModifiers.createWeightElement(), 0.0f, 0.0f, 8.0f, 0.0f, 11), ColorSpec.Default, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, changed & 0xE | 0x180, 0, 131064);
            final float columnWidth = PrimePaywallComposables.ContentPadding;
            // "Free" column
            final Modifier2 freeModifier = androidx.compose.foundation.layout.c.m(instance, columnWidth);
            final BoxAlignment topStart = ClientMode.TopStart;
            final MeasurePolicy freeMeasurePolicy = BoxPolicy.boxMeasurePolicy(topStart, false);
            final int compoundKeyHash2 = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope2 = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier2 = ModifierHelper.materialize(group, freeModifier);
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            ViewPropertyCompat.set(group, setMeasurePolicy, freeMeasurePolicy);
            ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope2);
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash2)) {
                Bezier.initNode(compoundKeyHash2, group, compoundKeyHash2, setLayoutDirection);
            }
            ViewPropertyCompat.set(group, setModifier, materializeModifier2);
            final long checkColor = PrimePaywallComposables.CheckColor;
            // Chooses the free-column content. The two groups have distinct keys, so flipping b
            // replaces the cell content cleanly.
            if (b) {
                group.startReplaceableGroup(2012327480);
                drawIncludedCheck(checkColor, group, 6);
                group.endReplaceableGroup(false);
            }
            else {
                group.startReplaceableGroup(2012328719);
                // An em dash in the muted color marks a feature that is not in the free tier.
                TextComposables.text("\u2014", null, PrimePaywallComposables.TextColorMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 390, 0, 131066);
                group.endReplaceableGroup(false);
            }
            // Closes the free-column box before the Pro box opens, so the two cells sit side by
            // side in the row.
            group.endReplaceableGroup(true);
            // "Pro" column, always included
            final Modifier2 proModifier = androidx.compose.foundation.layout.c.m(instance, columnWidth);
            final MeasurePolicy proMeasurePolicy = BoxPolicy.boxMeasurePolicy(topStart, false);
            final int compoundKeyHash3 = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope3 = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier3 = ModifierHelper.materialize(group, proModifier);
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            ViewPropertyCompat.set(group, setMeasurePolicy, proMeasurePolicy);
            ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope3);
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash3)) {
                Bezier.initNode(compoundKeyHash3, group, compoundKeyHash3, setLayoutDirection);
            }
            ViewPropertyCompat.set(group, setModifier, materializeModifier3);
            // Uses the same CheckColor and flag 6 as the free cell, so both columns draw the same
            // mark.
            drawIncludedCheck(checkColor, group, 6);
            group.endReplaceableGroup(true);
            // The first call closes the Pro box and the second closes the row itself.
            group.endReplaceableGroup(true);
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new FeatureRowContent(s, b, n);
        }
    }

    /**
     * Draws a 24-size icon from a drawable id with 16 of end padding and the theme tint. It has no
     * content description, so it serves as decoration next to text.
     */
    public static final void drawFeatureIcon(final int n, Composer composer, final int n2) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-39628137);
        // The icon id gives 4 or 2 in its change bits. The icon is skipped only when the id is
        // unchanged, the caller's low bits agree, and the composer allows skipping.
        if ((((group.changedInt(n) ? 4 : 2) | n2) & 0x3) != 0x2 || !group.getSkipping()) {
            IconComposables.Icon(BitmapColorUtils.painterResource(n, group), null, androidx.compose.foundation.layout.c.i(androidx.compose.foundation.layout.a.m(EmptyModifier.INSTANCE, 0.0f, 0.0f, 8.0f * 2.0f, 0.0f, 11), 8.0f * 3.0f), ColorSpec.Tint, group, 3504, 0);
        }
        else {
            group.skipToGroupEnd();
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new FeatureIconContent(n, n2);
        }
    }

    /**
     * Draws the type 1 list. Each feature is a row with an icon from DescriptionIcons, then a
     * column with a bold 14sp title and a muted 12sp description taken from the same index.
     */
    public static final void drawTypeOneFeatures(int n, final ComposerScope composer) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(1184830644);
        // There are no parameters to compare, so the list redraws only when the caller passes a
        // non-zero n or the composer cannot skip.
        if (n != 0 || !group.getSkipping()) {
            // The two arrays are read as parallel lists. Descriptions must have at least as many
            // entries as features, and features at most 8 because of DescriptionIcons.
            final String[] stringArray = CollectionArraysKt.resources(group).getStringArray(R.array.prime_type_1_descriptions);
            final String[] stringArray2 = CollectionArraysKt.resources(group).getStringArray(R.array.prime_type_1_features);
            int index = 0;
            for (final String feature : stringArray2) {
                final int n4 = index + 1;
                final EmptyModifier instance = EmptyModifier.INSTANCE;
                final Modifier2 k = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.b(instance, 1.0f), 0.0f, 10.0f, 1);
                // The row is aligned to the top, so when a description wraps over several lines
                // the icon stays next to the title.
                final RowMeasurePolicy rowMeasurePolicy = RowPolicy.rowMeasurePolicy(HorizontalArrangement.Start, ClientMode.Top, group, 0);
                final int compoundKeyHash = group.compoundKeyHash;
                final EvaluationScope currentCompositionLocalScope = group.getCurrentCompositionLocalScope();
                final Modifier2 materializeModifier = ModifierHelper.materialize(group, k);
                Vec2.Constructor.getClass();
                final NodeFactory constructor = ComposeNodeFunctions.Constructor;
                group.startReusableNode();
                if (group.inserting) {
                    group.createNode(constructor);
                }
                else {
                    group.useNode();
                }
                final PrimaryColorRole setMeasurePolicy = ComposeNodeFunctions.SetMeasurePolicy;
                ViewPropertyCompat.set(group, setMeasurePolicy, rowMeasurePolicy);
                final SecondaryColorRole setDensity = ComposeNodeFunctions.SetDensity;
                ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope);
                final AccentColorRole setLayoutDirection = ComposeNodeFunctions.SetLayoutDirection;
                if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash)) {
                    Bezier.initNode(compoundKeyHash, group, compoundKeyHash, setLayoutDirection);
                }
                final OptionsHolder setModifier = ComposeNodeFunctions.SetModifier;
                ViewPropertyCompat.set(group, setModifier, materializeModifier);
                drawFeatureIcon(PrimePaywallComposables.DescriptionIcons[index], group, 0);
                // The text column is passed the bare EmptyModifier, so it takes only the width the
                // row gives it after the icon.
                final ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.columnMeasurePolicy(HorizontalArrangement.Center, ClientMode.Center, group, 0);
                final int compoundKeyHash2 = group.compoundKeyHash;
                final EvaluationScope currentCompositionLocalScope2 = group.getCurrentCompositionLocalScope();
                final Modifier2 materializeModifier2 = ModifierHelper.materialize(group, instance);
                group.startReusableNode();
                if (group.inserting) {
                    group.createNode(constructor);
                }
                else {
                    group.useNode();
                }
                ViewPropertyCompat.set(group, setMeasurePolicy, columnMeasurePolicy);
                ViewPropertyCompat.set(group, setDensity, currentCompositionLocalScope2);
                if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash2)) {
                    Bezier.initNode(compoundKeyHash2, group, compoundKeyHash2, setLayoutDirection);
                }
                ViewPropertyCompat.set(group, setModifier, materializeModifier2);
                final long textColor = ColorSpec.Default;
                final FontWeightValue bold = FontWeightValue.Bold;
                TextComposables.text(feature, null, textColor, AppCategorizer.sp(14), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 200064, 0, 131026);
                // Uses the same index as the title and the icon, which is why the three arrays
                // have to stay in matching order.
                final String description = stringArray[index];
                final long descriptionSize = AppCategorizer.sp(12);
                TextComposables.text(description, null, PrimePaywallComposables.TextColorMuted, descriptionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 3456, 0, 131058);
                // The first call closes the text column and the second closes the row. Both must
                // run before the next feature starts its own row.
                group.endReplaceableGroup(true);
                group.endReplaceableGroup(true);
                index = n4;
            }
        }
        else {
            group.skipToGroupEnd();
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TypeOneFeaturesContent(n);
        }
    }

    /**
     * Draws one full-width outlined plan button with a height setting of 64, a border of width 2,
     * and padding of 16 horizontally and 10 vertically. Clicking runs lazyInitializer. The content
     * block receives the title s, the discount n and the subtitle s2.
     */
    public static final void drawPlanOption(final String s, final String s2, final int n, final Action lazyInitializer, Composer composer, final int n2) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(1651605088);
        int n3 = n2;
        // If the caller already set bits in 0x6, it has declared s's state itself and changed(s)
        // is not called. The second call in drawPriceOptions passes 6 for its literal title.
        if ((n2 & 0x6) == 0x0) {
            n3 = (n2 | (group.changed(s) ? 4 : 2));
        }
        // Four change pairs: s gives 4/2, s2 gives 32/16, n gives 256/128, lazyInitializer gives
        // 2048/1024. All unchanged gives 2 | 16 | 128 | 1024 = 0x492.
        final int n4 = n3 | (group.changed(s2) ? 32 : 16) | (group.changedInt(n) ? 256 : 128) | (group.changedInstance(lazyInitializer) ? 2048 : 1024);
        // With n2 = 6 and everything else unchanged, n4 = 0x496. 0x496 & 0x493 = 0x492, so a
        // literal title still lets the button be skipped.
        if ((n4 & 0x493) != 0x492 || !group.getSkipping()) {
            final Modifier2 modifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), 64.0f, 0.0f, 2);
            final RoundedShape shape = CornerShapes.defaultShape;
            final PaddingSpec defaultPadding = ButtonStyleDefaults.TextButtonPadding;
            // n4 >> 9 & 0xE moves the lazyInitializer bits (2048 or 1024) down to 4 or 2, the slot
            // of the button's first parameter.
            ButtonComposables.OutlinedButton(lazyInitializer, modifier, false, shape, ButtonStyleDefaults.disabledButtonColors(PrimeHelper.color(4279900771L), ColorSpec.Default, group, 12), DispatchHelper.border(PrimeHelper.color(4291614454L), 2.0f), new PaddingSpec(16.0f, 10.0f, 16.0f, 10.0f), AppCategorizer.composableLambda(730130642, new PlanOptionContent(s, n, s2), group), group, n4 >> 9 & 0xE | 0x30D80030, 292);
        }
        else {
            group.skipToGroupEnd();
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the caller's original n2, not n4, so a re-run computes the change
            // bits again.
            endRestartGroup.updateScope = new ComposableCallAdapter(s, s2, n, lazyInitializer, n2);
        }
    }

    /**
     * Draws the yearly plan button and the one-time purchase button in a column with spacing 14. A
     * cancellation terms line goes above the buttons when the yearly quote has introductory
     * phases.
     */
    public static final void drawPriceOptions(final DateSelector dateSelector, ComposerScope composer, final int n) {
        final EmptyMarker companion = ClientMode.EmptyValue;
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(407713813);
        // Only the dateSelector instance is compared. If the same selector returns new quotes,
        // this method does not redraw on its own.
        if (((n | (group.changedInstance(dateSelector) ? 4 : 2)) & 0x3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        else {
            // A missing yearly quote is not an error. Every field read below falls back to
            // placeholder text when quote is null.
            final Quote quote = (Quote) dateSelector.getQuotes().get(PurchaseType.YEAR);
            String regular;
            if (quote != null) {
                regular = quote.terms;
            }
            else {
                regular = null;
            }
            // Title rules. No quote gives "Try for -- days". Terms present, for example "7 days",
            // give "Try for 7 days". A quote without terms gives "Subscribe Yearly".
            String s;
            if (quote == null) {
                s = "Try for -- days";
            }
            else if (regular != null) {
                s = "Try for " + regular;
            }
            else {
                s = "Subscribe Yearly";
            }
            String s2;
            // The "Then " prefix is dropped only when the quote exists but has no terms, because
            // the title then already says "Subscribe Yearly".
            if (quote != null && regular == null) {
                s2 = "";
            }
            else {
                s2 = "Then ";
            }
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            // The terms line is shown only for quotes with introductory phases. The else branch
            // opens an empty group with a different key, so slot positions stay the same.
            if (quote != null && quote.hasIntroductoryPhases) {
                group.startReplaceableGroup(35112837);
                final String stringResourceWithArgs = MemoryUtils.stringResourceWithArgs(R.string.prime_terms_with_cancellation, new Object[] { quote.details }, group);
                final Modifier2 m = androidx.compose.foundation.layout.a.m(instance, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                final TextStyle2 bodySmall = ((TypographyScheme) group.consume(TypographyLocals.LocalTypography)).bodySmall;
                TextComposables.text(stringResourceWithArgs, m, PrimeHelper.color(4291613682L), 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodySmall, group, 432, 0, 65016);
            }
            else {
                group.startReplaceableGroup(22724493);
            }
            group.endReplaceableGroup(false);
            // The column's first argument sets spacing 14 between the two plan buttons and centers
            // them horizontally.
            final ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicy.columnMeasurePolicy(new Dp(14.0f), ClientMode.Center, group, 6);
            final int compoundKeyHash = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier = ModifierHelper.materialize(group, instance);
            Vec2.Constructor.getClass();
            final NodeFactory constructor = ComposeNodeFunctions.Constructor;
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetMeasurePolicy, columnMeasurePolicy);
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetDensity, currentCompositionLocalScope);
            final AccentColorRole setLayoutDirection = ComposeNodeFunctions.SetLayoutDirection;
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash)) {
                Bezier.initNode(compoundKeyHash, group, compoundKeyHash, setLayoutDirection);
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetModifier, materializeModifier);
            // Default shown when the lifetime quote or its price is missing. It is overwritten
            // further down when a price exists.
            String lifetimePrice = "$--";
            String regularPrice;
            if (quote == null || (regularPrice = quote.price) == null) {
                regularPrice = "$--";
            }
            String logoIndex;
            if (quote == null || (logoIndex = quote.pricePeriod) == null) {
                logoIndex = "year";
            }
            // Example: terms "7 days", price "$9.99", period "year" gives "Then $9.99 / year".
            // With no quote at all it gives "Then $-- / year".
            final String s3 = s2 + regularPrice + " / " + logoIndex;
            // A discount of 0 is passed when there is no quote.
            final int discount = quote != null ? quote.discount : 0;
            final boolean changed = group.changedInstance(dateSelector);
            Object rememberedValue = group.rememberedValue();
            // The click action is rebuilt only when the selector instance changes or the slot is
            // still empty. Otherwise the same action object is reused and the button can skip.
            if (changed || rememberedValue == companion) {
                rememberedValue = new IndexedSelectorAction(8, dateSelector);
                group.updateRememberedValue(rememberedValue);
            }
            // Passing 0 lets drawPlanOption check the computed title for changes itself.
            drawPlanOption(s, s3, discount, (Action) rememberedValue, group, 0);
            final Quote quote2 = (Quote) dateSelector.getQuotes().get(PurchaseType.LIFETIME);
            if (quote2 != null) {
                final String price = quote2.price;
                if (price != null) {
                    lifetimePrice = price;
                }
            }
            // Example: price "$49.99" gives "$49.99 / once". Without a lifetime quote it gives
            // "$-- / once".
            final String s4 = lifetimePrice.concat(" / once");
            final int discount2 = quote2 != null ? quote2.discount : 0;
            final boolean changed2 = group.changedInstance(dateSelector);
            Object rememberedValue2 = group.rememberedValue();
            if (changed2 || rememberedValue2 == companion) {
                rememberedValue2 = new IndexedSelectorHandler(8, dateSelector);
                group.updateRememberedValue(rememberedValue2);
            }
            // The title is a constant, so 6 marks it as static and drawPlanOption skips its change
            // check.
            drawPlanOption("Buy Once \u2022 Own Forever", s4, discount2, (Action) rememberedValue2, group, 6);
            group.endReplaceableGroup(true);
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new IndexedSelectorContent(dateSelector, n, 4);
        }
    }

    /**
     * Draws the trial card. It keeps the selected plan and a notification flag as remembered
     * state, works out when the trial ends, loads the app icon and label once, and draws a Card
     * whose content gets all of these. In NIAGARA style it can also show an AlertDialog.
     */
    public static final void drawTrialPlanCard(final DateSelector dateSelector, final LayoutStyle layoutStyle, final Action lazyInitializer, Composer composer, int n) {
        final EmptyMarker companion = ClientMode.EmptyValue;
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-1037759359);
        // Change bits: dateSelector gives 4/2, the layoutStyle ordinal gives 32/16,
        // lazyInitializer gives 256/128. All unchanged gives 2 | 16 | 128 = 146 (0x92), which
        // allows a skip.
        if (((n | (group.changedInstance(dateSelector) ? 4 : 2) | (group.changedInt(layoutStyle.ordinal()) ? 32 : 16) | (group.changedInstance(lazyInitializer) ? 256 : 128)) & 0x93) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        }
        else {
            // NIAGARA style switches on the gradient background, the initial plan chosen through
            // NiagaraActionContent, and the dialog at the end.
            final boolean b = layoutStyle == LayoutStyle.NIAGARA;
            final Object[] planInputs = new Object[0];
            final boolean niagaraChanged = group.changedBoolean(b);
            Object o = group.rememberedValue();
            // The initializer is rebuilt when b changes. rememberCachedValue is given an empty
            // input array, so the value it holds is created through this initializer.
            if (niagaraChanged || o == companion) {
                o = new NiagaraActionContent(b);
                group.updateRememberedValue(o);
            }
            // Holds the plan the card has selected. Both the hint below and the card content read
            // it.
            final ValueSink trialSelectedPlan = (ValueSink) LauncherHelper.rememberCachedValue(planInputs, null, (Action) o, group, 0, 6);
            final PurchaseType purchaseType = (PurchaseType) trialSelectedPlan.getValue();
            final Quote quote = (Quote) dateSelector.getQuotes().get((PurchaseType) trialSelectedPlan.getValue());
            // Opened before the LIFETIME check and closed inside each branch, so starts and ends
            // stay balanced whichever path runs.
            group.startReplaceableGroup(-305768067);
            String stringResource;
            // A lifetime purchase has no trial and no renewal, so no hint text is built.
            if (purchaseType == PurchaseType.LIFETIME) {
                group.endReplaceableGroup(false);
                stringResource = null;
            }
            else {
                Date date = null;
                if (quote != null) {
                    final PeriodCount trialPeriod = quote.trialPeriod;
                    if (trialPeriod != null) {
                        final Calendar instance = Calendar.getInstance();
                        final ParseResult parse = PeriodParser.INSTANCE.parse(trialPeriod.period);
                        if (parse != null) {
                            // Part 1 of the parsed period must be an integer. A non-numeric part
                            // leaves date null, and the generic hint is used.
                            final Integer intOrNull = StringUtils.toIntOrNull((String) ((List) parse.getParts()).get(1));
                            if (intOrNull != null) {
                                final long amount = intOrNull.intValue();
                                final int multiplier = trialPeriod.count;
                                // A count below 1 counts as 1. For example, amount 7 with count 0
                                // gives 7, and amount 3 with count 2 gives 6.
                                final long value = amount * (multiplier < 1 ? 1 : multiplier);
                                // The product is computed as a long. This check keeps the int cast
                                // in calendar.add from wrapping around.
                                if (value <= 2147483647L) {
                                    final String unit = (String) ((List) parse.getParts()).get(2);
                                    // Period unit letter to the Calendar field it advances
                                    final int field;
                                    switch (unit) {
                                        case "W":
                                            field = Calendar.WEEK_OF_YEAR;
                                            break;
                                        case "M":
                                            field = Calendar.MONTH;
                                            break;
                                        case "D":
                                            field = Calendar.DAY_OF_YEAR;
                                            break;
                                        default:
                                            // Any unit other than W, M or D is treated as years.
                                            field = Calendar.YEAR;
                                            break;
                                    }
                                    // The end date is worked out on a clone of the current time.
                                    // Example: unit "D" with value 6 moves DAY_OF_YEAR six days
                                    // ahead of now.
                                    final Calendar calendar = (Calendar) instance.clone();
                                    calendar.add(field, (int) value);
                                    date = calendar.getTime();
                                }
                            }
                        }
                    }
                }
                // Falls back to the generic subscription hint when no trial end date could be
                // worked out.
                if (date == null) {
                    group.startReplaceableGroup(489334062);
                    stringResource = MemoryUtils.stringResource(R.string.prime_subscription_hint, group);
                    group.endReplaceableGroup(false);
                    group.endReplaceableGroup(false);
                }
                else {
                    group.startReplaceableGroup(-1785332270);
                    group.endReplaceableGroup(false);
                    // Formats the date in MEDIUM style for the first locale of the current
                    // Configuration, then puts it into the trial hint string.
                    final String formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM, ((Configuration) group.consume(AndroidCompositionLocals_androidKt.a)).getLocales().get(0)).format(date);
                    stringResource = MemoryUtils.stringResourceWithArgs(R.string.prime_subscription_hint_trial, new Object[] { formattedDate }, group);
                    group.endReplaceableGroup(false);
                }
            }
            final Object[] notificationInputs = new Object[0];
            Object rememberedValue = group.rememberedValue();
            // This state has no inputs to compare, so its initializer is created only once, on
            // first composition.
            if (rememberedValue == companion) {
                rememberedValue = new NodeFactoryAction(3);
                group.updateRememberedValue(rememberedValue);
            }
            final ValueSink trialNotificationEnabled = (ValueSink) LauncherHelper.rememberCachedValue(notificationInputs, null, (Action) rememberedValue, group, 0, 6);
            final Context context = (Context) group.consume(AndroidCompositionLocals_androidKt.b);
            // The following remembered slots are read in a fixed order: state, icon, label. Moving
            // one of these blocks would give it the value stored for another.
            Object appIcon = group.rememberedValue();
            if (appIcon == companion) {
                final Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
                // The app icon drawable is turned into a 144 × 144 bitmap once, and the remembered
                // brush is reused on later passes.
                final Bitmap bitmap = BackgroundUtils.toBitmap(drawable, 144, 144, 4);
                final AppIconBrush iconBrush = new AppIconBrush(bitmap);
                group.updateRememberedValue(iconBrush);
                appIcon = iconBrush;
            }
            final IconBitmap iconBitmap = (IconBitmap) appIcon;
            // The app label is loaded from the package manager once and kept as a plain String.
            Object rememberedValue2 = group.rememberedValue();
            if (rememberedValue2 == companion) {
                rememberedValue2 = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                group.updateRememberedValue(rememberedValue2);
            }
            final String appLabel = (String) rememberedValue2;
            final EmptyModifier instance2 = EmptyModifier.INSTANCE;
            Modifier2 background;
            // NIAGARA uses a two-color gradient background; any other style uses a solid
            // Background color in a rectangle shape.
            if (b) {
                final ColorSpec[] array = new ColorSpec[2];
                array[0] = new ColorSpec(PrimeHelper.color(4280822672L));
                array[1] = new ColorSpec(PrimeHelper.color(4279571552L));
                final List colors = Arrays.asList(array);
                final long offset = BitmapColorUtils.pack(0.0f, 0.0f);
                // The gradient starts at the origin and ends at an infinite y offset.
                final long offset2 = BitmapColorUtils.pack(0.0f, Float.POSITIVE_INFINITY);
                background = androidx.compose.foundation.a.a(new GradientBrush(colors, offset, offset2));
            }
            else {
                background = androidx.compose.foundation.a.b(instance2, ColorSpec.Background, ShapeDefaults.rectangle);
            }
            final WeakHashMap insetsHolders = InsetsCache.holders;
            // Padding from the system bars insets; 15 is passed as the MeasureHelper's second
            // argument here.
            final InsetsValue bars = InsetsHolder.current(group).bars;
            final MeasureHelper barsPadding = new MeasureHelper(bars, 15);
            final PaddingSpec insetsPadding = InsetsDefaults.padding;
            // This modifier is built from instance2 rather than the background, so the card
            // content can apply the bars padding on its own.
            final Modifier2 trialActionModifier = ModifierHelper.layoutModifier(instance2, new LayoutHelper(2, barsPadding));
            // Adds 16 of horizontal padding on top of the bars padding. The result is passed into
            // the card content.
            final Modifier2 scaledCardModifier = androidx.compose.foundation.layout.a.k(trialActionModifier, 16.0f, 0.0f, 2);
            final Modifier2 cardModifier = androidx.compose.foundation.layout.c.b.g(background);
            final InsetsValue cardBars = InsetsHolder.current(group).bars;
            // The card's own modifier uses the same bars insets with 48 as the MeasureHelper's
            // second argument, unlike the 15 used for the content modifier.
            final MeasureHelper cardPadding = new MeasureHelper(cardBars, 48);
            // Every value needed to draw the card body goes into TrialCardContent, including both
            // state holders, so the body reads and writes the same state as this method.
            CardComposables.Card(ModifierHelper.layoutModifier(cardModifier, new LayoutHelper(2, cardPadding)), null, AppCategorizer.composableLambda(-1072566313, new TrialCardContent(scaledCardModifier, b, trialActionModifier, iconBitmap, lazyInitializer, appLabel, layoutStyle, stringResource, dateSelector, trialSelectedPlan, trialNotificationEnabled), group), group, 3072);
            // The dialog appears only in NIAGARA style and only while the notification state holds
            // true.
            if (b && (Boolean) trialNotificationEnabled.getValue()) {
                group.startReplaceableGroup(-854175495);
                final boolean changed = group.changed(trialNotificationEnabled);
                Object dismiss = group.rememberedValue();
                // The dismiss action is rebuilt when the state holder changes, so it always refers
                // to the current holder.
                if (changed || dismiss == companion) {
                    dismiss = new IndexedStateAction(7, trialNotificationEnabled);
                    group.updateRememberedValue(dismiss);
                }
                DialogComposables.AlertDialog((Action) dismiss, AppCategorizer.composableLambda(182197268, new IndexedStateContent(1, trialNotificationEnabled), group), null, null, ModifierHelper.dialogTitle, ModifierHelper.dialogText, null, 0L, 0L, 0L, 0L, null, group, 1769520, 16284);
            }
            else {
                group.startReplaceableGroup(-718323263);
            }
            group.endReplaceableGroup(false);
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new TrialPlanContent(dateSelector, layoutStyle, lazyInitializer, n);
        }
    }

    /**
     * Draws a row of filter chips, one per purchase type in list. Below it come the price row
     * (price, struck-through regular price, discount), an optional terms line, and a purchase
     * button for the selected purchaseType.
     */
    public static final void drawPlanSelector(final DateSelector dateSelector, final List list, final PurchaseType purchaseType, final PurchaseTypeListener listener, ComposerScope composer, int n) {
        final EmptyMarker companion = ClientMode.EmptyValue;
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-135801677);
        // Four change pairs: dateSelector 4/2, list 32/16, the purchaseType ordinal 256/128,
        // listener 2048/1024. All unchanged gives 1170 (0x492).
        final int changedFlags = n | (group.changedInstance(dateSelector) ? 4 : 2) | (group.changedInstance(list) ? 32 : 16) | (group.changedInt(purchaseType.ordinal()) ? 256 : 128) | (group.changedInstance(listener) ? 2048 : 1024);
        if ((changedFlags & 0x493) != 1170 || !group.getSkipping()) {
            final EmptyModifier instance = EmptyModifier.INSTANCE;
            final Modifier2 b = androidx.compose.foundation.layout.c.b(instance, 1.0f);
            final RowMeasurePolicy rowMeasurePolicy = RowPolicy.rowMeasurePolicy(new Dp(6.0f), ClientMode.Top, group, 6);
            final int compoundKeyHash = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier = ModifierHelper.materialize(group, b);
            Vec2.Constructor.getClass();
            final NodeFactory constructor = ComposeNodeFunctions.Constructor;
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor);
            }
            else {
                group.useNode();
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetMeasurePolicy, rowMeasurePolicy);
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetDensity, currentCompositionLocalScope);
            final AccentColorRole setLayoutDirection = ComposeNodeFunctions.SetLayoutDirection;
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash)) {
                Bezier.initNode(compoundKeyHash, group, compoundKeyHash, setLayoutDirection);
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetModifier, materializeModifier);
            // The chips share one replaceable group. Each chip's remembered action takes the next
            // slot in list order, so reordering the list moves actions between chips until each is
            // rebuilt.
            group.startReplaceableGroup(-275951317);
            final Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                final PurchaseType purchaseType2 = (PurchaseType) iterator.next();
                // The bitwise | makes sure changedInt runs on every pass, keeping slot reads in
                // step. The action is rebuilt when the listener changed (bits 0x1C00 equal 2048)
                // or this type differs from the one stored.
                final boolean b2 = ((changedFlags & 0x1C00) == 2048) | group.changedInt(purchaseType2.ordinal());
                Object rememberedValue = group.rememberedValue();
                if (b2 || rememberedValue == companion) {
                    rememberedValue = new SelectPurchaseType(4, listener, purchaseType2);
                    group.updateRememberedValue(rememberedValue);
                }
                final Action lazyInitializer = (Action) rememberedValue;
                final Modifier2 weight = WeightModifiers.createWeightElement();
                // The chip of the selected type uses AccentColor and all others use PrimaryTint.
                // Example: list of YEAR and LIFETIME with YEAR selected gives YEAR the accent
                // color.
                final long chipColor = purchaseType == purchaseType2 ? PrimePaywallComposables.AccentColor : PrimePaywallComposables.PrimaryTint;
                final ComposableLambdaHolder chipLabel = AppCategorizer.composableLambda(929355506, new SelectedTypeContent(purchaseType2, purchaseType), group);
                ChipComposables.FilterChip(lazyInitializer, weight, false, PrimePaywallComposables.IconModifier, chipColor, 0L, 0.0f, null, null, chipLabel, group, 3072, 996);
            }
            group.endReplaceableGroup(false);
            group.endReplaceableGroup(true);
            // All price text below comes from the quote of the selected type. A null quote leads
            // to placeholders.
            final Quote quote = (Quote) dateSelector.getQuotes().get(purchaseType);
            String pricePeriod;
            if (quote != null) {
                Quote quote2;
                // The recurring period is shown only for quotes without introductory phases.
                // Quotes with them get their terms line instead.
                if (!quote.hasIntroductoryPhases) {
                    quote2 = quote;
                }
                else {
                    quote2 = null;
                }
                if (quote2 != null) {
                    pricePeriod = quote2.pricePeriod;
                }
                else {
                    pricePeriod = null;
                }
            }
            else {
                pricePeriod = null;
            }
            String price;
            // "$--" stands in when there is no quote or no price.
            if (quote == null || (price = quote.price) == null) {
                price = "$--";
            }
            Quote quote3;
            // Terms are taken only from quotes that have introductory phases.
            if (quote != null && quote.hasIntroductoryPhases) {
                quote3 = quote;
            }
            else {
                quote3 = null;
            }
            String s;
            if (quote3 == null) {
                group.startReplaceableGroup(192423280);
                group.endReplaceableGroup(false);
                s = null;
            }
            else {
                s = quote3.terms;
                group.startReplaceableGroup(192423281);
                // When a trial period exists, the terms are wrapped in the cancellation string;
                // otherwise they are shown as they are.
                if (quote3.trialPeriod == null) {
                    group.startReplaceableGroup(-1119560542);
                }
                else {
                    group.startReplaceableGroup(-1119560131);
                    // Same resource as the terms line in drawPriceOptions, with the terms as its
                    // only argument.
                    s = MemoryUtils.stringResourceWithArgs(R.string.prime_terms_with_cancellation, new Object[] { s }, group);
                }
                group.endReplaceableGroup(false);
                group.endReplaceableGroup(false);
            }
            final Modifier2 m = androidx.compose.foundation.layout.a.m(instance, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            final VerticalAlignment centerVertically = ClientMode.CenterVertically;
            final RowMeasurePolicy rowMeasurePolicy2 = RowPolicy.rowMeasurePolicy(new Dp(8.0f), centerVertically, group, 54);
            final int compoundKeyHash2 = group.compoundKeyHash;
            final EvaluationScope currentCompositionLocalScope2 = group.getCurrentCompositionLocalScope();
            final Modifier2 materializeModifier2 = ModifierHelper.materialize(group, m);
            Vec2.Constructor.getClass();
            final NodeFactory constructor2 = ComposeNodeFunctions.Constructor;
            group.startReusableNode();
            if (group.inserting) {
                group.createNode(constructor2);
            }
            else {
                group.useNode();
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetMeasurePolicy, rowMeasurePolicy2);
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetDensity, currentCompositionLocalScope2);
            final AccentColorRole setLayoutDirection2 = ComposeNodeFunctions.SetLayoutDirection;
            if (group.inserting || !ColorUtils.equal(group.rememberedValue(), compoundKeyHash2)) {
                Bezier.initNode(compoundKeyHash2, group, compoundKeyHash2, setLayoutDirection2);
            }
            ViewPropertyCompat.set(group, ComposeNodeFunctions.SetModifier, materializeModifier2);
            // Example: price "$9.99" and period "year" are both passed to the recurring price
            // resource. Without a period, the bare price is shown.
            if (pricePeriod != null) {
                group.startReplaceableGroup(-368496094);
                price = MemoryUtils.stringResourceWithArgs(R.string.prime_smart_recurring_price, new Object[] { price, pricePeriod }, group);
            }
            else {
                group.startReplaceableGroup(-368493603);
            }
            group.endReplaceableGroup(false);
            final long textColor = ColorSpec.Default;
            final FontWeightValue bold = FontWeightValue.Bold;
            // The main price is shown in 22sp bold, the largest text in this row.
            TextComposables.text(price, null, textColor, AppCategorizer.sp(22), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 200064, 0, 131026);
            String s2;
            if (quote != null) {
                s2 = quote.regular;
            }
            else {
                s2 = null;
            }
            if (s2 == null) {
                group.startReplaceableGroup(1461746237);
            }
            else {
                group.startReplaceableGroup(1461746238);
                // The regular price is drawn with a line through it in the muted color, next to
                // the current price.
                TextComposables.text(s2, null, PrimePaywallComposables.TextColorMuted, 0L, null, null, 0L, TextDecorations.LineThrough, null, 0L, 0, false, 0, 0, null, group, 100663680, 0, 130810);
            }
            group.endReplaceableGroup(false);
            final int discount;
            // A discount badge appears only for positive values. Example: discount 20 shows
            // "-20%".
            if (quote != null && (discount = quote.discount) > 0) {
                group.startReplaceableGroup(-368484882);
                TextComposables.text("-" + discount + "%", null, PrimeHelper.color(4294942131L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, group, 384, 0, 131066);
            }
            else {
                group.startReplaceableGroup(1451069962);
            }
            group.endReplaceableGroup(false);
            group.endReplaceableGroup(true);
            // Centered 12sp terms line with 6 of vertical padding, shown only when s was built
            // above.
            if (s != null) {
                group.startReplaceableGroup(193202652);
                final Modifier2 k = androidx.compose.foundation.layout.a.k(instance, 0.0f, 6.0f, 1);
                final long termsSize = AppCategorizer.sp(12);
                final TextAlignment center = new TextAlignment(3);
                TextComposables.text(s, k, PrimePaywallComposables.TextColorMuted, termsSize, null, null, 0L, null, center, 0L, 0, false, 0, 0, null, group, 3504, 0, 130544);
            }
            else {
                group.startReplaceableGroup(182315855);
            }
            group.endReplaceableGroup(false);
            // The bitwise | again makes sure changedInstance always runs. The purchase action is
            // rebuilt when the selector changed or purchaseType changed (bits 0x380 equal 256).
            final boolean changed = group.changedInstance(dateSelector) | (changedFlags & 0x380) == 256;
            Object rememberedValue3 = group.rememberedValue();
            if (changed || rememberedValue3 == companion) {
                rememberedValue3 = new PurchaseAction(2, dateSelector, purchaseType);
                group.updateRememberedValue(rememberedValue3);
            }
            final Action onPurchase = (Action) rememberedValue3;
            // The top padding is 8 only when no terms line is shown, so the button keeps some
            // space below the price row.
            final Modifier2 modifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(instance, 1.0f), 0.0f, s == null ? 8.0f : 0.0f, 0.0f, 0.0f, 13), 64.0f, 0.0f, 2);
            final RoundedShape defaultShape = CornerShapes.defaultShape;
            final PaddingSpec defaultPadding = ButtonStyleDefaults.TextButtonPadding;
            // The button's content block receives the quote and purchaseType, so its label can
            // follow the current selection.
            ButtonComposables.Button(onPurchase, modifier, false, defaultShape, ButtonStyleDefaults.buttonColors(textColor, ColorSpec.Background, group, 12), null, null, null, AppCategorizer.composableLambda(179247811, new ComposeLambdaWrapper(1, quote, purchaseType), group), group, 805306368, 484);
        }
        else {
            group.skipToGroupEnd();
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PlanSelectorContent(dateSelector, list, purchaseType, listener, n);
        }
    }

    /**
     * Draws s as full-width muted text in the theme's bodySmall style, with 10 of padding above
     * and 14 below. Bit 0x2 of n2 means the caller left out the modifier.
     */
    public static final void drawItemDescription(final String s, Modifier2 materialize, final ComposerScope composer, int n, final int n2) {
        final GroupComposer group = (GroupComposer) composer;
        group.startRestartGroup(-1182237034);
        int n3;
        // When the caller has not set s's bits (0x6), changed(s) decides between 4 and 2.
        if ((n & 0x6) == 0) {
            n3 = n | (group.changed(s) ? 4 : 2);
        }
        else {
            n3 = n;
        }
        // drawFeatureTypeSection passes n2 = 2, so the default modifier path is taken there.
        final int useDefaultModifier = n2 & 0x2;
        Modifier2 modifier;
        // With the default in use, 0x30 marks the modifier as static, so it never blocks a skip.
        if (useDefaultModifier != 0) {
            n3 |= 0x30;
            modifier = materialize;
        }
        else if ((n & 0x30) == 0) {
            modifier = materialize;
            n3 |= group.changed(materialize) ? 32 : 16;
        }
        else {
            modifier = materialize;
        }
        // Skips only when the masked bits equal 0x12: s unchanged (2) and modifier unchanged or
        // static (0x10).
        if ((n3 & 0x13) != 0x12 || !group.getSkipping()) {
            // The default is an EmptyModifier, applied only while drawing, after the skip check.
            if (useDefaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            final Modifier2 padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.b(modifier, 1.0f), 0.0f, 10.0f, 0.0f, 14.0f, 5);
            final TextStyle2 bodySmall = ((TypographyScheme) group.consume(TypographyLocals.LocalTypography)).bodySmall;
            // The text's flags keep s's bits (n3 & 0xE) with 0x180 added, so the text itself can
            // skip when s is unchanged.
            TextComposables.text(s, padded, TextColorMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, group, n3 & 0xE | 0x180, 0, 65528);
        }
        else {
            group.skipToGroupEnd();
        }
        final ComposerTracker endRestartGroup = group.endRestartGroup();
        if (endRestartGroup != null) {
            // The block keeps the modifier after the default was applied, plus the caller's
            // original n and n2, so a re-run takes the same default path.
            endRestartGroup.updateScope = new ItemDescriptionContent(s, modifier, n, n2);
        }
    }
}

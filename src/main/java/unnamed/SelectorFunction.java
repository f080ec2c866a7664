/*
 * Bundles thirty single-argument functions into one class: each shared constant carries a
 * selectorId, and invoke switches on it to choose what happens to its argument. Some branches act
 * on the argument, such as writing a semantics entry, invalidating, detaching or deactivating a
 * node, and return UnitValue.INSTANCE. Branches 18 through 28 and the default rebuild values from
 * saved forms, mostly lists read by position, where a slot holding Boolean.FALSE or null counts as
 * absent and nested values are rebuilt by a FieldRegistry descriptor's restorer. getClass calls on
 * these values act as null checks, throwing NullPointerException when a required slot is missing.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves every selector, so its behaviour is fixed by the selectorId passed in, not by a
 * separate subclass per function.
 */
public final class SelectorFunction extends LambdaBase implements UnaryFunction {
    /**
     * Each constant differs only in selectorId; Selector29 has no case of its own and reaches the
     * default branch, which expects a PointF.
     */
    public static final SelectorFunction Selector0 = new SelectorFunction(1, 0);
    public static final SelectorFunction Selector1 = new SelectorFunction(1, 1);
    public static final SelectorFunction Selector2 = new SelectorFunction(1, 2);
    public static final SelectorFunction Selector3 = new SelectorFunction(1, 3);
    public static final SelectorFunction Selector4 = new SelectorFunction(1, 4);
    public static final SelectorFunction Selector5 = new SelectorFunction(1, 5);
    public static final SelectorFunction Selector6 = new SelectorFunction(1, 6);
    public static final SelectorFunction Selector7 = new SelectorFunction(1, 7);
    public static final SelectorFunction Selector8 = new SelectorFunction(1, 8);
    public static final SelectorFunction Selector9 = new SelectorFunction(1, 9);
    public static final SelectorFunction Selector10 = new SelectorFunction(1, 10);
    public static final SelectorFunction Selector11 = new SelectorFunction(1, 11);
    public static final SelectorFunction Selector12 = new SelectorFunction(1, 12);
    public static final SelectorFunction Selector13 = new SelectorFunction(1, 13);
    public static final SelectorFunction Selector14 = new SelectorFunction(1, 14);
    public static final SelectorFunction Selector15 = new SelectorFunction(1, 15);
    public static final SelectorFunction Selector16 = new SelectorFunction(1, 16);
    public static final SelectorFunction Selector17 = new SelectorFunction(1, 17);
    public static final SelectorFunction Selector18 = new SelectorFunction(1, 18);
    public static final SelectorFunction Selector19 = new SelectorFunction(1, 19);
    public static final SelectorFunction Selector20 = new SelectorFunction(1, 20);
    public static final SelectorFunction Selector21 = new SelectorFunction(1, 21);
    public static final SelectorFunction Selector22 = new SelectorFunction(1, 22);
    public static final SelectorFunction Selector23 = new SelectorFunction(1, 23);
    public static final SelectorFunction Selector24 = new SelectorFunction(1, 24);
    public static final SelectorFunction Selector25 = new SelectorFunction(1, 25);
    public static final SelectorFunction Selector26 = new SelectorFunction(1, 26);
    public static final SelectorFunction Selector27 = new SelectorFunction(1, 27);
    public static final SelectorFunction Selector28 = new SelectorFunction(1, 28);
    public static final SelectorFunction Selector29 = new SelectorFunction(1, 29);
    /**
     * Picks the switch branch in invoke; any id outside 0 through 28 falls to the default branch.
     */
    public final int selectorId;

    public SelectorFunction(int i, int i2) {
        super(i);
        this.selectorId = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts obj to the type it expects, so passing an argument of the wrong type
        // throws ClassCastException.
        switch (this.selectorId) {
            case 0:
                SemanticsConfig markerConfig = (SemanticsConfig) obj;
                PropertyRef[] markerProperties = SemanticsSpecs.properties;
                // Only the marker key is written, with UnitValue as its value.
                markerConfig.set(SemanticsKeys.markerKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((Number) obj).longValue();
                return UnitValue.INSTANCE;
            case 2:
                ((Invalidatable) obj).invalidate();
                return UnitValue.INSTANCE;
            case 3:
                NodeScope nodeScope = (NodeScope) obj;
                return UnitValue.INSTANCE;
            case 4:
                // Returns a boxed Boolean: true for any element that is not a CompositeElement,
                // and also for a null argument, because instanceof is false on null.
                return !(((NodeElement) obj) instanceof CompositeElement);
            case 5:
                NodeScope nodeScope2 = (NodeScope) obj;
                return UnitValue.INSTANCE;
            case 6:
                float[] values = ((MatrixValues) obj).values;
                return UnitValue.INSTANCE;
            case 7:
                // Delegates the decision to VerifiedDrawMeta and returns its result unchanged.
                return VerifiedDrawMeta.isSerializableValue(obj);
            case 8:
                NodeScope nodeScope3 = (NodeScope) obj;
                return UnitValue.INSTANCE;
            case 9:
                // Draws on the target with the default colour, a zero long and the fixed value
                // 126, then returns UnitValue.
                DrawTarget.drawWith((DrawTarget) obj, ColorSpec.defaultColor, 0L, 126);
                return UnitValue.INSTANCE;
            case 10:
                ((Number) obj).intValue();
                // Unlike its neighbours, this branch returns EmptyMarker rather than UnitValue.
                return EmptyMarker.INSTANCE;
            case 11:
                List list = (List) obj;
                IntPairValue emptyPair = IntPairValue.EMPTY;
                // The pair is built from the first two list elements; a list shorter than two
                // throws IndexOutOfBoundsException, and a non-Number element throws
                // ClassCastException.
                int i = ((Number) list.get(0)).intValue();
                int i2 = ((Number) list.get(1)).intValue();
                return new IntPairValue(i, i2);
            case 12:
                List list1 = (List) obj;
                return UnitValue.INSTANCE;
            case 13:
                AttachedNode attachedNode = (AttachedNode) obj;
                // Breaking out of the labelled block skips the detach, so only a node that reports
                // itself attached is removed from its owner.
                ERROR: {
                if (!attachedNode.isAttached()) break ERROR;
                attachedNode.owner.detach(attachedNode);
                }
                return UnitValue.INSTANCE;
            case 14:
                RankedItem rankedItem = (RankedItem) obj;
                // Branches 14 and 15 both act only on an active item: this one switches it off
                // through setActive(false), the next through deactivate().
                if (rankedItem.isActive()) {
                    rankedItem.setActive(false);
                }
                return UnitValue.INSTANCE;
            case 15:
                RankedItem rankedItem2 = (RankedItem) obj;
                if (rankedItem2.isActive()) {
                    rankedItem2.deactivate();
                }
                return UnitValue.INSTANCE;
            case 16:
                InputNode inputNode = (InputNode) obj;
                return UnitValue.INSTANCE;
            case 17:
                SemanticsConfig semanticsConfig = (SemanticsConfig) obj;
                SemanticsState semanticsState = SemanticsState.DEFAULT;
                PropertyRef[] stateProperties = SemanticsSpecs.properties;
                SemanticsKey stateKey = SemanticsKeys.stateKey;
                PropertyRef stateProperty = SemanticsSpecs.properties[1];
                stateKey.getClass();
                // Writes the DEFAULT semantics state under stateKey; the getClass call just above
                // throws if stateKey is null.
                semanticsConfig.set(stateKey, semanticsState);
                return UnitValue.INSTANCE;
            case 18:
                obj.getClass();
                List list2 = (List) obj;
                Object obj2 = list2.get(1);
                FieldDescriptor fieldDescriptor = FieldRegistry.ICON_BASIC;
                // Slots 1, 2 and 3 are optional lists restored by the ICON_BASIC descriptor;
                // Boolean.FALSE or null in a slot leaves it null without calling the restorer.
                List list3 = ColorUtils.areEqual(obj2, Boolean.FALSE) || obj2 == null ? null : (List) ((UnaryFunction) fieldDescriptor.restorer).invoke(obj2);
                Object obj3 = list2.get(2);
                List list4 = ColorUtils.areEqual(obj3, Boolean.FALSE) || obj3 == null ? null : (List) ((UnaryFunction) fieldDescriptor.restorer).invoke(obj3);
                Object obj4 = list2.get(0);
                String str = obj4 != null ? (String) obj4 : null;
                // Slot 0, the text, is required; a null there throws NullPointerException.
                str.getClass();
                // An empty list from slot 1 or 2 is stored as null, while the list from slot 3 is
                // passed on even when empty.
                List nonEmptyList3 = list3 != null ? list3.isEmpty() ? null : list3 : null;
                List nonEmptyList4 = list4 != null ? list4.isEmpty() ? null : list4 : null;
                Object obj29 = list2.get(3);
                List list12 = ColorUtils.areEqual(obj29, Boolean.FALSE) || obj29 == null ? null : (List) ((UnaryFunction) fieldDescriptor.restorer).invoke(obj29);
                return new AnnotatedText(str, nonEmptyList3, nonEmptyList4, list12);
            case 19:
                obj.getClass();
                List list5 = (List) obj;
                Object obj5 = list5.get(0);
                // The saved list has five slots: kind at 0, payload at 1, start and end integers
                // at 2 and 3, and a string at 4; slots 0, 2, 3 and 4 must be non-null.
                ViewKind viewKind = obj5 != null ? (ViewKind) obj5 : null;
                viewKind.getClass();
                Object obj6 = list5.get(2);
                Number num = obj6 != null ? (Integer) obj6 : null;
                num.getClass();
                int iIntValue = num.intValue();
                Object obj7 = list5.get(3);
                Number num2 = obj7 != null ? (Integer) obj7 : null;
                num2.getClass();
                int iIntValue2 = num2.intValue();
                Object obj8 = list5.get(4);
                String str2 = obj8 != null ? (String) obj8 : null;
                str2.getClass();
                // The kind's ordinal picks the descriptor that restores the payload: ordinals 0 to
                // 5 each use a different one, 6 takes the payload as a plain string, and any other
                // ordinal goes to ErrorReporter.unexpectedValue and returns null.
                switch (viewKind.ordinal()) {
                    case 0:
                        Object obj9 = list5.get(1);
                        FieldDescriptor fieldDescriptor2 = FieldRegistry.ICON_GRID;
                        ParagraphData paragraphData = (ParagraphData) (ColorUtils.areEqual(obj9, Boolean.FALSE) || obj9 == null ? null : ((UnaryFunction) fieldDescriptor2.restorer).invoke(obj9));
                        // A payload that restores to null, or is absent, throws here, so every
                        // annotation range carries a non-null item.
                        paragraphData.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, paragraphData, str2);
                    case 1:
                        Object obj10 = list5.get(1);
                        FieldDescriptor fieldDescriptor3 = FieldRegistry.ICON_BANNER;
                        SpanStyle spanData = (SpanStyle) (ColorUtils.areEqual(obj10, Boolean.FALSE) || obj10 == null ? null : ((UnaryFunction) fieldDescriptor3.restorer).invoke(obj10));
                        spanData.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, spanData, str2);
                    case 2:
                        Object obj11 = list5.get(1);
                        FieldDescriptor fieldDescriptor4 = FieldRegistry.ICON_LIST;
                        TtsData ttsData = (TtsData) (ColorUtils.areEqual(obj11, Boolean.FALSE) || obj11 == null ? null : ((UnaryFunction) fieldDescriptor4.restorer).invoke(obj11));
                        ttsData.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, ttsData, str2);
                    case 3:
                        Object obj12 = list5.get(1);
                        FieldDescriptor fieldDescriptor5 = FieldRegistry.ICON_TILE;
                        UrlAnnotation urlAnnotation = (UrlAnnotation) (ColorUtils.areEqual(obj12, Boolean.FALSE) || obj12 == null ? null : ((UnaryFunction) fieldDescriptor5.restorer).invoke(obj12));
                        urlAnnotation.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, urlAnnotation, str2);
                    case 4:
                        Object obj13 = list5.get(1);
                        FieldDescriptor fieldDescriptor6 = FieldRegistry.ICON_SHEET;
                        LinkData linkData = (LinkData) (ColorUtils.areEqual(obj13, Boolean.FALSE) || obj13 == null ? null : ((UnaryFunction) fieldDescriptor6.restorer).invoke(obj13));
                        linkData.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, linkData, str2);
                    case 5:
                        Object obj14 = list5.get(1);
                        FieldDescriptor fieldDescriptor7 = FieldRegistry.ICON_CARD;
                        ClickableData clickableData = (ClickableData) (ColorUtils.areEqual(obj14, Boolean.FALSE) || obj14 == null ? null : ((UnaryFunction) fieldDescriptor7.restorer).invoke(obj14));
                        clickableData.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, clickableData, str2);
                    case 6:
                        Object obj15 = list5.get(1);
                        String str3 = obj15 != null ? (String) obj15 : null;
                        str3.getClass();
                        return new AnnotationRange(iIntValue, iIntValue2, str3, str2);
                    default:
                        ErrorReporter.unexpectedValue();
                        return null;
                }
            case 20:
                obj.getClass();
                List list6 = (List) obj;
                Object obj16 = list6.get(0);
                String str4 = obj16 != null ? (String) obj16 : null;
                str4.getClass();
                Object obj17 = list6.get(1);
                FieldDescriptor fieldDescriptor8 = FieldRegistry.ICON_STRIP;
                // Unlike the required URL string in slot 0, the styles in slot 1 are not
                // null-checked, so an absent slot gives a ClickableData with null styles.
                LinkStyles linkStyles = (LinkStyles) (ColorUtils.areEqual(obj17, Boolean.FALSE) || obj17 == null ? null : ((UnaryFunction) fieldDescriptor8.restorer).invoke(obj17));
                return new ClickableData(str4, linkStyles);
            case 21:
                FontWeightValue defaultWeight = FontWeightValue.NORMAL;
                obj.getClass();
                // The saved form is a bare Integer, not a list, wrapped directly as the weight
                // value.
                int iIntValue3 = ((Integer) obj).intValue();
                return new FontWeightValue(iIntValue3);
            case 22:
                obj.getClass();
                List list7 = (List) obj;
                // Each element is restored in order through the LOCALE_ITEM descriptor, so the
                // output keeps the input's size and order; any absent element throws at its
                // getClass check.
                ArrayList arrayList = new ArrayList(list7.size());
                int size = list7.size();
                for (int i3 = 0; i3 < size; i3++) {
                    Object obj18 = list7.get(i3);
                    FieldDescriptor fieldDescriptor9 = FieldRegistry.LOCALE_ITEM;
                    LocaleKey localeKey = (LocaleKey) (ColorUtils.areEqual(obj18, Boolean.FALSE) || obj18 == null ? null : ((UnaryFunction) fieldDescriptor9.restorer).invoke(obj18));
                    localeKey.getClass();
                    arrayList.add(localeKey);
                }
                return new LocaleListValue(arrayList);
            case 23:
                // Boolean.FALSE on its own stands for a fixed offset constant instead of a
                // coordinate list.
                if (ColorUtils.areEqual(obj, Boolean.FALSE)) {
                    return new OffsetValue(9205357640488583168L);
                }
                obj.getClass();
                List list8 = (List) obj;
                Object obj19 = list8.get(0);
                Number number = obj19 != null ? (Float) obj19 : null;
                number.getClass();
                float fFloatValue = number.floatValue();
                Object obj20 = list8.get(1);
                Float f = obj20 != null ? (Float) obj20 : null;
                f.getClass();
                // Otherwise slots 0 and 1 must be non-null Floats; CoordinateUtils.offset packs
                // them into one long, e.g. the list [3.0, 4.0] gives the packed form of x 3.0 and
                // y 4.0.
                return new OffsetValue(CoordinateUtils.offset(fFloatValue, f.floatValue()));
            case 24:
                obj.getClass();
                List list9 = (List) obj;
                ShadowSpec defaultShadow = ShadowSpec.NONE;
                Object obj21 = list9.get(0);
                int unsetColor = ColorSpec.UNSET;
                PairDescriptor colorDescriptor = FieldRegistry.PAIR_PRIMARY;
                // Slot 0 is restored to a ColorSpec by PAIR_PRIMARY and slot 1 to an OffsetValue
                // by PAIR_TERTIARY, and each must come out non-null.
                ColorSpec colorSpec = ColorUtils.areEqual(obj21, Boolean.FALSE) && colorDescriptor == null || obj21 == null ? null : (ColorSpec) colorDescriptor.restorer.invoke(obj21);
                colorSpec.getClass();
                long j = colorSpec.value;
                Object obj22 = list9.get(1);
                PairDescriptor offsetDescriptor = FieldRegistry.PAIR_TERTIARY;
                OffsetValue offsetValue = ColorUtils.areEqual(obj22, Boolean.FALSE) && offsetDescriptor == null || obj22 == null ? null : (OffsetValue) offsetDescriptor.restorer.invoke(obj22);
                offsetValue.getClass();
                long j2 = offsetValue.packedValue;
                Object obj23 = list9.get(2);
                Float f2 = obj23 != null ? (Float) obj23 : null;
                f2.getClass();
                // The Float from slot 2 is the first constructor argument, followed by the
                // colour's value and the offset's packed value.
                return new ShadowSpec(f2.floatValue(), j, j2);
            case 25:
                obj.getClass();
                int iIntValue4 = ((Integer) obj).intValue();
                // A bare Integer becomes the flag value unchanged; a null argument throws at the
                // getClass check above.
                return new DecorationFlags(iIntValue4);
            case 26:
                obj.getClass();
                List list10 = (List) obj;
                IndentSpec defaultIndent = IndentSpec.NONE;
                Object obj24 = list10.get(0);
                TextUnitKind[] measureTypes = TextUnits.TYPES;
                PairDescriptor measureDescriptor = FieldRegistry.PAIR_SECONDARY;
                // Both slots are restored by the same PAIR_SECONDARY descriptor and must be
                // non-null; their raw values become the two measures of the IndentSpec.
                MeasureValue firstMeasure = ColorUtils.areEqual(obj24, Boolean.FALSE) && measureDescriptor == null || obj24 == null ? null : (MeasureValue) measureDescriptor.restorer.invoke(obj24);
                firstMeasure.getClass();
                long j3 = firstMeasure.value;
                Object obj25 = list10.get(1);
                MeasureValue secondMeasure = (!ColorUtils.areEqual(obj25, Boolean.FALSE) || measureDescriptor != null) && obj25 != null ? (MeasureValue) measureDescriptor.restorer.invoke(obj25) : null;
                secondMeasure.getClass();
                return new IndentSpec(j3, secondMeasure.value);
            case 27:
                obj.getClass();
                List list11 = (List) obj;
                Object obj26 = list11.get(0);
                Number number2 = obj26 != null ? (Integer) obj26 : null;
                number2.getClass();
                int iIntValue5 = number2.intValue();
                Object obj27 = list11.get(1);
                Number number3 = obj27 != null ? (Integer) obj27 : null;
                number3.getClass();
                // Slots 0 and 1 must be non-null Integers; Comparisons.packInts combines them into
                // the single value held by TextSelection.
                return new TextSelection(Comparisons.packInts(iIntValue5, number3.intValue()));
            case 28:
                obj.getClass();
                Object obj28 = (String) obj;
                obj28.getClass();
                // The argument must be a non-null String; it becomes the URL annotation's text.
                return new UrlAnnotation((String) obj28);
            default:
                // The default branch, taken by Selector29 and any id with no case, packs a
                // PointF's x and y into an OffsetValue in the same way as branch 23.
                PointF floatPair = (PointF) obj;
                return new OffsetValue(CoordinateUtils.offset(floatPair.x, floatPair.y));
        }
    }
}

/*
 * Provides a composable text-field decoration routine, a helper that provides a color and style to
 * content, a parent-data reader, and shared spacing constants. textField compares each argument
 * with the composer to build change masks and skips when nothing changed. Otherwise it derives
 * focus and emptiness, drives one transition that animates label progress, placeholder alpha and
 * colors, and hands the result to TextFieldLayout.render. Remembered slots hold the text value,
 * color converters, derived states, and a size shared by the container lambda and the label
 * callback. Both composable functions register a restarter so the composer can call them again
 * with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public abstract class TextFieldCommon {

    public static final long ZeroPadding;

    public static final float HorizontalPadding;
    public static final float LargePadding;

    public static final float SmallPadding;

    public static final float TinyPadding;
    public static final float IconPadding;
    public static final float LabelPadding;
    public static final float MicroPadding;

    public static final Modifier2 MinIconSize;

    static {
        // All values are set once when the class initializes. The float paddings are bare numbers
        // with no unit conversion, ZeroPadding packs four zeros through CollectionUtil.pack, and
        // MinIconSize is built from EmptyModifier.INSTANCE with 48 for both numeric arguments.
        ZeroPadding = CollectionUtil.pack(0, 0, 0, 0);
        HorizontalPadding = 16.0f;
        SmallPadding = 12.0f;
        TinyPadding = 4.0f;
        IconPadding = 16.0f;
        MinIconSize = androidx.compose.foundation.layout.c.a(EmptyModifier.INSTANCE, 48.0f, 48.0f);
        MicroPadding = 2.0f;
        LargePadding = 24.0f;
        LabelPadding = 16.0f;
    }

    /**
     * Several slots in the change masks are filled from constants rather than parameters:
     * TextFieldType.Outlined, six nulls and one false. The bit layout of both masks is therefore
     * tied to this exact sequence, and changing the argument list means updating every shift and
     * mask constant below.
     */
    public static final void textField(String value, BinaryFunction content, Logger3 transformation, BinaryFunction placeholder,
            boolean singleLine, boolean enabled, FlowEmitter interactionSource, ThemeNavigator shape, TextFieldColorSet colors,
            ComposableLambdaHolder container, ComposerScope composerScope, int changed, int changed1) {
        // policy is passed to every derived and mutable state created below. empty is the value
        // compared with rememberedValue to detect an unfilled slot. zero is the change flag given
        // to the default spec lambda.
        ClientMode policy = ClientMode.DEFAULT;
        Object empty = ClientMode.EMPTY;
        Integer zero = 0;
        Float one = 1.0F;
        GroupComposer composer = (GroupComposer) composerScope;
        // Opens the restartable group that endRestartGroup closes near the end of the method. Its
        // key must stay the same across compositions for the composer to match the group.
        composer.startRestartGroup(1514469103);
        int dirty;
        // Each check reads one 3-bit slot of changed. If its two low bits are zero, the caller
        // gave no answer, so the composer is asked and the slot gets the changed pattern (4
        // shifted into place) or the unchanged pattern (2 shifted). Example: with changed = 0, an
        // unchanged value contributes 16 and a changed one 32.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(TextFieldType.Outlined) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(transformation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slots for the literal nulls are still compared, so every position in the mask has a
            // full slot even though those arguments never vary.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(null) ? 536870912 : 268435456;
        }
        int dirty1;
        // changed1 follows the same scheme for the second mask; its first slot is again a literal
        // null.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedBoolean(singleLine) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // The literal false still occupies the fourth slot of dirty1.
            dirty1 |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(container) ? 8388608 : 4194304;
        }
        // Skips only when bit 0 of dirty is clear, all ten slots of dirty and all eight slots of
        // dirty1 have their unchanged bit set, and the composer reports it may skip. Each constant
        // is its mask with bit 0 removed: 0x12492493 against 0x12492492, and 0x492493 against
        // 0x492492. Any single changed argument clears its unchanged bit and forces the full body.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // invalid is 1 when the value slot (bits 4–6) equals 32 or the transformation slot
            // (bits 10–12) equals 2048, that is, when either was reported changed. In that case,
            // and on first composition, the TextValue is rebuilt from value with TextRanges.ZERO.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                AnnotatedText annotatedText = new AnnotatedText(6, value, null);
                TextValue textValue = new TextValue(annotatedText, TextRanges.ZERO);
                composer.updateRememberedValue(textValue);
                remembered = textValue;
            }
            // text comes from the remembered TextValue, so it reflects value as of the last
            // rebuild.
            String text = ((TextValue) remembered).annotatedText.text;
            // dirty1 >> 12 & 0xe moves the interactionSource slot (bits 13–15) down to bits 1–3,
            // where it serves as the change flag for observing focus.
            boolean focused = (Boolean) CoroutineLauncher.observe(interactionSource, composer, dirty1 >> 12 & 0xe).getValue();
            // Focus takes precedence over emptiness: a focused field is Focused even when text is
            // empty. When unfocused, an empty string gives UnfocusedEmpty and any other gives
            // UnfocusedNotEmpty.
            AlignmentType state = focused ? AlignmentType.Focused
                    : text.length() == 0 ? AlignmentType.UnfocusedEmpty : AlignmentType.UnfocusedNotEmpty;
            long labelColor;
            // Disabled takes precedence over focus, so a disabled field that is focused still uses
            // disabledLabelColor.
            if (!enabled) {
                labelColor = colors.disabledLabelColor;
            } else if (focused) {
                labelColor = colors.focusedLabelColor;
            } else {
                labelColor = colors.unfocusedLabelColor;
            }
            // The large and small body styles from the current composition supply the two colors
            // that the label color moves between.
            TypographyScheme typography = (TypographyScheme) composer.consume(TypographyLocal.CURRENT);
            TextStyle2 largeStyle = typography.bodyLarge;
            TextStyle2 smallStyle = typography.bodySmall;
            long largeStyleColor = largeStyle.getColor();
            long unspecified = ColorSpec.UNSPECIFIED;
            // only one of the two styles leaves its color unspecified
            boolean mixedUnspecified = ColorSpec.areEqual(largeStyleColor, unspecified) && !ColorSpec.areEqual(smallStyle.getColor(), unspecified)
                    || !ColorSpec.areEqual(largeStyle.getColor(), unspecified) && ColorSpec.areEqual(smallStyle.getColor(), unspecified);
            long smallColor = smallStyle.getColor();
            // A style's color is replaced by labelColor only when exactly one style is unspecified
            // and that color equals 16L; otherwise each style keeps its own color.
            if (mixedUnspecified && smallColor == 16L) {
                smallColor = labelColor;
            }
            long largeColorValue = largeStyle.getColor();
            long largeColor = mixedUnspecified && largeColorValue == 16L ? labelColor : largeColorValue;
            // One transition is keyed on state; its current and target states are each mapped to
            // the start and end of every animated value below.
            StateTransition transition = TransitionAnimations.updateTransition(48, 0, composer, state);
            ParcelableSnapshotMutableState targetState = transition.targetState;
            UnaryFunction floatConverter = Converters.FLOAT;
            AlignmentType currentState = (AlignmentType) transition.getCurrentState();
            composer.startReplaceGroup(-2036730335);
            // Label progress by ordinal: ordinal 1 gives 0, ordinals 0 and 2 give 1, and any other
            // ordinal reports unreachable and returns. The target state is mapped the same way,
            // under the same group key. Example: moving from ordinal 2 to ordinal 1 animates 1 to
            // 0 with tween(150, 6, null).
            int ordinal = currentState.ordinal();
            float currentLabel;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    currentLabel = 0.0F;
                } else {
                    if (ordinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    currentLabel = 1.0F;
                }
            } else {
                currentLabel = 1.0F;
            }
            composer.endReplaceGroup(false);
            Float labelStart = currentLabel;
            AlignmentType targetValue = (AlignmentType) targetState.getValue();
            composer.startReplaceGroup(-2036730335);
            int targetOrdinal = targetValue.ordinal();
            float targetLabel;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetLabel = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        ErrorReporter.unreachable();
                        return;
                    }
                    targetLabel = 1.0F;
                }
            } else {
                targetLabel = 1.0F;
            }
            composer.endReplaceGroup(false);
            Float labelEnd = targetLabel;
            transition.getSegment();
            composer.startReplaceGroup(1276209157);
            TweenSpec labelSpec = NotificationAccessChecker.tween(150, 6, null);
            composer.endReplaceGroup(false);
            // Animated label progress; its current value is read later as floatValue, which drives
            // both render and the label callback.
            TransitionValue labelProgress = TransitionAnimations.animateValue(transition, labelStart, labelEnd, labelSpec, floatConverter, composer, 196608);
            DefaultSpecLambda specLambda = DefaultSpecLambda.INSTANCE;
            AlignmentType placeholderCurrent = (AlignmentType) transition.getCurrentState();
            composer.startReplaceGroup(1435837472);
            int placeholderOrdinal = placeholderCurrent.ordinal();
            float currentPlaceholder;
            // Placeholder alpha: ordinals 0 and 1 give 1 and ordinal 2 gives 0. Its spec comes
            // from DefaultSpecLambda applied to the transition segment, not from a fixed tween.
            if (placeholderOrdinal != 0 && placeholderOrdinal != 1) {
                if (placeholderOrdinal != 2) {
                    ErrorReporter.unreachable();
                    return;
                }
                currentPlaceholder = 0.0F;
            } else {
                currentPlaceholder = 1.0F;
            }
            composer.endReplaceGroup(false);
            Float placeholderStart = currentPlaceholder;
            AlignmentType placeholderTarget = (AlignmentType) targetState.getValue();
            composer.startReplaceGroup(1435837472);
            int placeholderTargetOrdinal = placeholderTarget.ordinal();
            float targetPlaceholder;
            if (placeholderTargetOrdinal != 0 && placeholderTargetOrdinal != 1) {
                if (placeholderTargetOrdinal != 2) {
                    ErrorReporter.unreachable();
                    return;
                }
                targetPlaceholder = 0.0F;
            } else {
                targetPlaceholder = 1.0F;
            }
            composer.endReplaceGroup(false);
            TransitionValue placeholderAlpha = TransitionAnimations.animateValue(transition, placeholderStart, targetPlaceholder,
                    (FiniteSpec) specLambda.invoke(transition.getSegment(), composer, zero), floatConverter, composer, 196608);
            AlignmentType fixedCurrent = (AlignmentType) transition.getCurrentState();
            composer.startReplaceGroup(1128033978);
            int fixedOrdinal = fixedCurrent.ordinal();
            // These branches only check that the ordinals lie between 0 and 2. fixedAlpha is then
            // animated with both ends set to one.
            if (fixedOrdinal != 0 && fixedOrdinal != 1 && fixedOrdinal != 2) {
                ErrorReporter.unreachable();
                return;
            }
            composer.endReplaceGroup(false);
            AlignmentType fixedTarget = (AlignmentType) targetState.getValue();
            composer.startReplaceGroup(1128033978);
            int fixedTargetOrdinal = fixedTarget.ordinal();
            if (fixedTargetOrdinal != 0 && fixedTargetOrdinal != 1 && fixedTargetOrdinal != 2) {
                ErrorReporter.unreachable();
                return;
            }
            composer.endReplaceGroup(false);
            transition.getSegment();
            composer.startReplaceGroup(-1868044898);
            TweenSpec fixedSpec = NotificationAccessChecker.tween(150, 6, null);
            composer.endReplaceGroup(false);
            TransitionValue fixedAlpha = TransitionAnimations.animateValue(transition, one, one, fixedSpec, floatConverter, composer, 196608);
            AlignmentType colorTargetState = (AlignmentType) targetState.getValue();
            composer.startReplaceGroup(-107432127);
            int[] switchMap = TextFieldSwitchMaps.$SwitchMap$unnamed$TextFieldType;
            long colorTarget;
            // The color is chosen through switchMap indexed by the state's ordinal: an entry of 1
            // selects the small-style color, and any other entry the large-style color.
            switch (switchMap[colorTargetState.ordinal()]) {
                case 1:
                    colorTarget = smallColor;
                    break;
                default:
                    colorTarget = largeColor;
                    break;
            }
            composer.endReplaceGroup(false);
            ColorSpaceRef colorSpace = ColorSpec.colorSpaceOf(colorTarget);
            boolean colorSpaceChanged = composer.changed(colorSpace);
            Object rememberedConverter = composer.rememberedValue();
            // The converter is rebuilt when the target color's color space is reported changed, or
            // on first use, so conversion back from vectors uses that space.
            if (colorSpaceChanged || rememberedConverter == empty) {
                ColorToVectorFunction toVector = ColorToVectorFunction.INSTANCE;
                ColorFromVectorFunction fromVector = new ColorFromVectorFunction(colorSpace);
                CallbackPair converter = new CallbackPair(toVector, fromVector);
                composer.updateRememberedValue(converter);
                rememberedConverter = converter;
            }
            CallbackPair colorConverter = (CallbackPair) rememberedConverter;
            // The start color follows the current state with the same selection rule.
            AlignmentType colorCurrentState = (AlignmentType) transition.getCurrentState();
            composer.startReplaceGroup(-107432127);
            long colorStart;
            switch (switchMap[colorCurrentState.ordinal()]) {
                case 1:
                    colorStart = smallColor;
                    break;
                default:
                    colorStart = largeColor;
                    break;
            }
            composer.endReplaceGroup(false);
            ColorSpec startColor = new ColorSpec(colorStart);
            AlignmentType colorEndState = (AlignmentType) targetState.getValue();
            composer.startReplaceGroup(-107432127);
            // smallColor is reused for the end value: when the entry is not 1, it is overwritten
            // with largeColor, so from here on it no longer holds the small-style color.
            switch (switchMap[colorEndState.ordinal()]) {
                case 1:
                    break;
                default:
                    smallColor = largeColor;
                    break;
            }
            composer.endReplaceGroup(false);
            ColorSpec endColor = new ColorSpec(smallColor);
            transition.getSegment();
            composer.startReplaceGroup(1528582156);
            TweenSpec colorSpec = NotificationAccessChecker.tween(150, 6, null);
            composer.endReplaceGroup(false);
            TransitionAnimations.animateValue(transition, startColor, endColor, colorSpec, colorConverter, composer, 196608);
            targetState.getValue();
            composer.startReplaceGroup(1023351670);
            composer.endReplaceGroup(false);
            // The label color is animated from labelColor to itself, with its own converter
            // remembered per color space in the same way as the one above.
            ColorSpaceRef labelColorSpace = ColorSpec.colorSpaceOf(labelColor);
            boolean labelColorSpaceChanged = composer.changed(labelColorSpace);
            Object rememberedLabelConverter = composer.rememberedValue();
            if (labelColorSpaceChanged || rememberedLabelConverter == empty) {
                ColorToVectorFunction toVector = ColorToVectorFunction.INSTANCE;
                ColorFromVectorFunction fromVector = new ColorFromVectorFunction(labelColorSpace);
                CallbackPair converter = new CallbackPair(toVector, fromVector);
                composer.updateRememberedValue(converter);
                rememberedLabelConverter = converter;
            }
            CallbackPair labelConverter = (CallbackPair) rememberedLabelConverter;
            transition.getCurrentState();
            composer.startReplaceGroup(1023351670);
            composer.endReplaceGroup(false);
            ColorSpec labelStartColor = new ColorSpec(labelColor);
            targetState.getValue();
            composer.startReplaceGroup(1023351670);
            composer.endReplaceGroup(false);
            ColorSpec labelEndColor = new ColorSpec(labelColor);
            transition.getSegment();
            composer.startReplaceGroup(-543659263);
            TweenSpec labelColorSpec = NotificationAccessChecker.tween(150, 6, null);
            composer.endReplaceGroup(false);
            TransitionAnimations.animateValue(transition, labelStartColor, labelEndColor, labelColorSpec, labelConverter, composer, 196608);
            // Reads the label animation's current progress; changedFloat below compares this value
            // with the one from the previous composition.
            float floatValue = ((Number) labelProgress.state.getValue()).floatValue();
            composer.startReplaceGroup(-156998101);
            composer.endReplaceGroup(false);
            // The placeholder color uses the same order as the label color: disabled first, then
            // focused, then unfocused.
            long placeholderColor = !enabled ? colors.disabledHintColor : focused ? colors.focusedHintColor : colors.unfocusedHintColor;
            Object rememberedVisibility = composer.rememberedValue();
            // Created only while the slot is empty, so the derived visibility state is built once
            // from the first placeholderAlpha and kept for later compositions.
            if (rememberedVisibility == empty) {
                rememberedVisibility = SnapshotStates.derived(new IndexedLambda(17, placeholderAlpha), policy);
                composer.updateRememberedValue(rememberedVisibility);
            }
            StateValue showPlaceholder = (StateValue) rememberedVisibility;
            composer.startReplaceGroup(-156965270);
            // The placeholder lambda is built only when a placeholder was supplied, text is empty
            // and the derived state reads true; otherwise render receives null. Example: one typed
            // character makes text non-empty and drops the placeholder, whatever its alpha.
            ComposableLambdaHolder placeholderContent = placeholder != null && text.length() == 0 && ((Boolean) showPlaceholder.getValue()).booleanValue()
                    ? AppCategorizer.composableLambda(-660524084, new PlaceholderContent(placeholderAlpha, placeholderColor, largeStyle, placeholder), composer) : null;
            composer.endReplaceGroup(false);
            Object rememberedFixed = composer.rememberedValue();
            if (rememberedFixed == empty) {
                // A second derived state, built from fixedAlpha, is remembered once in the same
                // way.
                rememberedFixed = SnapshotStates.derived(new TransitionLambda(fixedAlpha, 1), policy);
                composer.updateRememberedValue(rememberedFixed);
            }
            // These start and end pairs enclose no work, but each still adds a group to the
            // sequence the composer records, so removing them changes that sequence.
            composer.startReplaceGroup(-156940524);
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-156921964);
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-156902962);
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-156893937);
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-156884470);
            composer.endReplaceGroup(false);
            // This group stays open until the endReplaceGroup after render.
            composer.startReplaceGroup(-567018607);
            Object rememberedSize = composer.rememberedValue();
            if (rememberedSize == empty) {
                // size starts as SizeValue(0L) and is a single shared mutable state: the container
                // lambda and the label callback both receive it.
                rememberedSize = SnapshotStates.mutable(new SizeValue(0L), policy);
                composer.updateRememberedValue(rememberedSize);
            }
            MutableValue size = (MutableValue) rememberedSize;
            ComposableLambdaHolder decoratedContainer = AppCategorizer.composableLambda(157291737, new ContainerLambda(size, shape, container, 4), composer);
            boolean progressChanged = composer.changedFloat(floatValue);
            Object rememberedCallback = composer.rememberedValue();
            // The callback is recreated whenever the label progress changes, so it always carries
            // the current floatValue alongside the shared size.
            if (progressChanged || rememberedCallback == empty) {
                rememberedCallback = new LabelProgressCallback(floatValue, size);
                composer.updateRememberedValue(rememberedCallback);
            }
            // render's change flags are repacked from the masks. The content slot (bits 7–9) moves
            // to bits 4–6 and is ORed with 6, and the singleLine slot of dirty1 (bits 4–6) moves
            // to bits 25–27. In the second flags, the shape slot (bits 16–18) moves to bits 10–12
            // and is ORed with 0x30.
            TextFieldLayout.render(content, placeholderContent, null, null, null, null, null, singleLine, floatValue, (UnaryCallback) rememberedCallback,
                    decoratedContainer, null, shape, composer,
                    dirty >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000, dirty1 >> 6 & 0x1c00 | 0x30);
            composer.endReplaceGroup(false);
        }
        // When a tracker is returned, the restarter captures every original argument and both
        // original change masks, not the computed ones, so a later recomposition calls this
        // function again with the same inputs.
        ComposerTracker tracker = composer.endRestartGroup();
        if (tracker != null) {
            tracker.updateBlock = new TextFieldRestarter(value, content, transformation, placeholder, singleLine, enabled, interactionSource,
                    shape, colors, container, changed, changed1);
        }
    }

    /**
     * Provides a color and a style to content through ComposeContent.provide, using the same
     * change-mask scheme with three slots.
     */
    public static final void styledContent(long color, TextStyle2 style, BinaryFunction content, ComposerScope composerScope, int changed) {
        int dirty;
        GroupComposer composer = (GroupComposer) composerScope;
        composer.startRestartGroup(1208685580);
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Example with changed = 0: nothing changed gives 2 | 16 | 128 = 146, and 146 & 147 = 146,
        // so the body is skipped if the composer allows. A changed color gives 4 | 16 | 128 = 148,
        // and 148 & 147 = 144, so content is provided again. Bit 0 set in changed also fails the
        // test.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // dirty & 1022 keeps bits 1–9, the three argument slots, and drops bit 0.
            ComposeContent.provide(color, style, content, composer, dirty & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerTracker tracker = composer.endRestartGroup();
        if (tracker != null) {
            tracker.updateBlock = new StyleProviderRestarter(color, style, content, changed);
        }
    }

    public static final Object readStateValue(ChildMeasurable element) {
        NamedValue namedValue;
        Object data = element.getParentData();
        // Returns the name of the element's parent data when that data is a NamedValue. For any
        // other type, and for null parent data (instanceof is false for null), it returns null.
        if (data instanceof NamedValue) {
            namedValue = (NamedValue) data;
        } else {
            namedValue = null;
        }
        if (namedValue != null) {
            return namedValue.name;
        }
        return null;
    }
}

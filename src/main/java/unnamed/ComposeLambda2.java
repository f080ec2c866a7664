/*
 * Three-argument composable lambda that builds a modifier, choosing one of two bodies by index.
 * Both bodies run inside a replace group and cache objects in the composer's remembered slots,
 * with ClientMode.EMPTY meaning nothing is stored yet. Index 0 turns an IndicationProvider and a
 * second object into a cached IndicationModifier. Any other index drives an offset Animatable from
 * state derived from an Action, then hands a lambda that reads the animation to the caller's
 * block, which returns the modifier.
 */
package unnamed;

public final class ComposeLambda2 extends LambdaBase implements Function3 {
    /**
     * Selects the branch: 0 is the indication body and every other value is the animation body;
     * first and second are cast to different types in each.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public ComposeLambda2(int index, Object first, Object second) {
        // 3 is the number of arguments that invoke takes.
        super(3);
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier = (Modifier2) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        ((Number) obj3).intValue();
        switch (index) {
            case 0: {
                Composer composer = (Composer) composerScope;
                composer.startReplaceGroup(-353972293);
                IndicationProvider factory = (IndicationProvider) first;
                FlowEmitter LocalGraphicsContext = (FlowEmitter) second;

                IndicationInstance instance = factory.createInstance(LocalGraphicsContext, composer);
                boolean changed = composer.changed(instance);
                Object cached = composer.rememberedValue();
                // The modifier is rebuilt on the first run or when the instance differs from the
                // last composition; otherwise the cached one is reused.
                if (changed || cached == ClientMode.EMPTY) {
                    cached = new IndicationModifier(instance);
                    composer.updateRememberedValue(cached);
                }
                IndicationModifier indicationModifier = (IndicationModifier) cached;
                // endGroup must pair with the startReplaceGroup above before this branch returns.
                composer.endGroup(false);
                return indicationModifier;
            }
            default: {
                Composer compose = (Composer) composerScope;
                compose.startReplaceGroup(759876635);
                Action action = (Action) first;
                UnaryFunction block = (UnaryFunction) second;
                
                // Four values are remembered in sequence: the derived state, the Animatable, the
                // effect block and the reading lambda. The first two are created once and never
                // rebuilt.
                Object object = compose.rememberedValue();
                Object emptyObject = ClientMode.EMPTY;
                if (object == emptyObject) {
                    object = BackgroundUtils.derive(action);
                    compose.updateRememberedValue(object);
                }
                StateValue labelObject = (StateValue) object;

                object = compose.rememberedValue();
                if (object == emptyObject) {
                    // The Animatable starts at the derived state's current packed offset and also
                    // gets AnimationDefaults.spec and AnimationDefaults.threshold wrapped as an
                    // offset.
                    OffsetValue offsetValue10 = new OffsetValue(((OffsetValue) labelObject.getValue()).packedValue);
                    CallbackPair callbackPair = AnimationDefaults.spec;
                    long packedValue20 = AnimationDefaults.threshold;
                    OffsetValue offsetValue21 = new OffsetValue(packedValue20);
                    object = new Animatable(offsetValue10, callbackPair, offsetValue21, 8);
                    compose.updateRememberedValue(object);
                }
                Animatable animationObject = (Animatable) object;

                // The effect block is rebuilt whenever the Animatable instance changes, and it is
                // launched with UnitValue.INSTANCE as its key.
                boolean hasKey = compose.changedInstance(animationObject);
                Object object3 = compose.rememberedValue();
                if (hasKey || object3 == emptyObject) {
                    object3 = new CoroutineBlock(labelObject, animationObject, null, 3);
                    compose.updateRememberedValue(object3);
                }
                BinaryFunction function = (BinaryFunction) object3;
                ColorUtils.launchEffect(compose, function, UnitValue.INSTANCE);

                AnimationState animationState = animationObject.state;

                // The lambda passed to block reads the Animatable's state and is recreated when
                // that state object changes. Block's return value is this branch's result.
                boolean isRunning = compose.changed(animationState);
                Object linkedAnimState = compose.rememberedValue();
                if (isRunning || linkedAnimState == emptyObject) {
                    linkedAnimState = new StateLambda(13, animationState);
                    compose.updateRememberedValue(linkedAnimState);
                }

                Modifier2 result = (Modifier2) block.invoke((Action) linkedAnimState);
                compose.endGroup(false);
                return result;
            }
        }
    }
}

/*
 * Composable body whose type picks between two screens. Type 0 draws a bordered card holding a
 * remembered boolean state, which a lifecycle effect tied to the current lifecycle owner
 * maintains. Any other type keeps a remembered flag. When the flag is true, it shows the
 * registration flow. Otherwise it collects the view model's settings flow into a state and renders
 * AutotestScreen with callbacks bound to the activity. Every cached value goes through the
 * composer's positional slots, with ClientMode.EMPTY marking an unfilled slot. The rememberedValue
 * and changed calls must therefore happen in the same order on every recomposition.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevia.launcher.autotest.AutotestActivity;

import kotlin.coroutines.EmptyCoroutineContext;

/** Autotest screen content: the status card (type 0) or the main test screen. */
public final class AutotestContentLambda implements BinaryFunction {

  /**
   * 0 selects the status card. Every other value selects the main test screen.
   */
  public final int type;
  public final AutotestActivity activity;

  public AutotestContentLambda(AutotestActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.type) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int mode = AutotestActivity.$stable;
        GroupComposer skipping;
        // In Compose's changed mask, (changed & 3) == 2 means no argument changed. If the composer
        // is also skipping, the group's previous output is reused and nothing is rebuilt.
        if ((changed & 3) == 2 && (skipping = (GroupComposer) composer).getSkipping()) {
          skipping.skipToGroupEnd();
        } else {
          GroupComposer current = (GroupComposer) composer;
          Object registered = current.rememberedValue();
          Object empty = ClientMode.EMPTY;
          // An EMPTY slot means first composition. The state is built once and stored, so later
          // recompositions get the same instance back.
          if (registered == empty) {
            // AutotestRegistration.current is read only when the state is first created. Later
            // recompositions reuse the stored state.
            registered = BackgroundUtils.createState(AutotestRegistration.current != null, ClientMode.POLICY);
            current.updateRememberedValue(registered);
          }
          MutableValue needRegister = (MutableValue) registered;
          androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) current.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
          boolean ownerChanged = current.changed(owner);
          Object effect = current.rememberedValue();
          // The effect is rebuilt whenever the lifecycle owner changes, so it always captures the
          // current owner together with the same state.
          if (ownerChanged || effect == empty) {
            effect = new LifecycleEffect(0, owner, needRegister);
            current.updateRememberedValue(effect);
          }
          ColorUtils.disposableEffect(owner, (UnaryFunction) effect, current);
          Modifier2 modifier = androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0F);
          RoundedShape shape = CornerShapes.cornerShape(8.0F);
          ComposerLocal colorKey = ColorSchemes.localScheme;
          // The card takes its surface color and its 1.0 outline color from the local color
          // scheme, and has 8.0 corners. Its content lambda receives the activity and the shared
          // state, so it sees the same value the effect uses.
          CardKit.card(modifier, shape,
              CardColorDefaults.colors(((ColorPalette) current.consume(colorKey)).surface, current, 0), null,
              DispatchHelper.border(((ColorPalette) current.consume(colorKey)).outline, 1.0F),
              AppCategorizer.composableLambda(1567924134, new ComposeLambdaWrapper(0, this.activity, needRegister), current),
              current, 196614, 8);
        }
        // Unit is returned both after skipping and after drawing.
        return UnitValue.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        UnitValue unit = UnitValue.INSTANCE;
        // This is the same no-change skip as in type 0, but it returns immediately.
        if ((changed & 3) == 2) {
          GroupComposer skipping = (GroupComposer) composer;
          if (skipping.getSkipping()) {
            skipping.skipToGroupEnd();
            return unit;
          }
        }
        // With an empty inputs array, nothing passed here can invalidate the cached flag. The
        // initializer is itself remembered, so the same instance is passed on every recomposition.
        Object[] inputs = new Object[0];
        GroupComposer current = (GroupComposer) composer;
        Object initial = current.rememberedValue();
        Object empty = ClientMode.EMPTY;
        if (initial == empty) {
          initial = new FlagInitializer(0);
          current.updateRememberedValue(initial);
        }
        MutableValue needRegister = (MutableValue) LauncherHelper.rememberCachedValue(inputs, null, (Action) initial, current, 0, 6);
        // The two branches open replace groups with different keys. That keeps their slot contents
        // apart when the flag flips.
        if ((Boolean) needRegister.getValue()) {
          current.startReplaceGroup(-804395302);
          boolean stateChanged = current.changedInstance(needRegister);
          Object onRegistered = current.rememberedValue();
          // The registration action is rebuilt only when the state object changes, not on every
          // recomposition.
          if (stateChanged || onRegistered == empty) {
            onRegistered = new StateAction(2, needRegister);
            current.updateRememberedValue(onRegistered);
          }
          Comparisons.show((Action) onRegistered, current, 0);
          current.end(false);
        } else {
          current.startReplaceGroup(-806587932);
          // The empty group is opened and closed right away, so this branch still starts with a
          // group of its own key.
          current.end(false);
          StateHolder4 autotestPrefs = this.activity.getViewModel().settings;
          EmptyCoroutineContext autotestPrefsEmptyPrefsContext = EmptyCoroutineContext.INSTANCE;
          // The flow's current value is read now to seed the holder below, so the first frame has
          // settings before any collection runs.
          Object autotestPrefsValue = autotestPrefs.flow.getValue();
          // The non-short-circuit | makes both changed calls run. Each one consumes a slot, so
          // skipping the second would shift every slot read after it.
          boolean keysChanged = current.changed(autotestPrefsEmptyPrefsContext) | current.changed(autotestPrefs);
          Object collector = current.rememberedValue();
          if (keysChanged || collector == empty) {
            collector = new StateCollectTask(autotestPrefsEmptyPrefsContext, autotestPrefs, null, 6);
            current.updateRememberedValue(collector);
          }
          BinaryFunction collect = (BinaryFunction) collector;
          Object holder = current.rememberedValue();
          if (holder == empty) {
            // The holder is created once, seeded with the value read above, and kept across
            // recompositions.
            holder = BackgroundUtils.createState(autotestPrefsValue, ClientMode.POLICY);
            current.updateRememberedValue(holder);
          }
          MutableValue autoregistredFlow = (MutableValue) holder;
          boolean collectChanged = current.changed(collect);
          Object effect = current.rememberedValue();
          if (collectChanged || effect == empty) {
            // This effect combines the collector with the holder and is rebuilt only when the
            // collector instance changes.
            effect = new StateCollectTask(collect, autoregistredFlow, null, 5);
            current.updateRememberedValue(effect);
          }
          ColorUtils.launchedEffect(autotestPrefs, autotestPrefsEmptyPrefsContext, (BinaryFunction) effect, current);
          // Reading from the holder yields the seeded value on first composition.
          AutotestSettings settings = (AutotestSettings) autoregistredFlow.getValue();

          // Each of the ten callbacks below is remembered in its own slot and rebuilt only when
          // the activity changes. AutotestScreen therefore receives the same instances across
          // recompositions. Each needs its own changed call because every call consumes a slot.
          boolean changed1 = current.changed(this.activity);
          Object value1 = current.rememberedValue();
          if (changed1 || value1 == empty) {
            value1 = new ActivityAction(this.activity, 1);
            current.updateRememberedValue(value1);
          }
          Action action1 = (Action) value1;

          boolean changed2 = current.changed(this.activity);
          Object value2 = current.rememberedValue();
          if (changed2 || value2 == empty) {
            value2 = new ActivityCommand(2, this.activity);
            current.updateRememberedValue(value2);
          }
          UnaryFunction callback1 = (UnaryFunction) value2;

          boolean changed3 = current.changed(this.activity);
          Object value3 = current.rememberedValue();
          if (changed3 || value3 == empty) {
            value3 = new ActivityConsumer(this.activity, 0);
            current.updateRememberedValue(value3);
          }
          UnaryFunction callback2 = (UnaryFunction) value3;

          boolean changed4 = current.changed(this.activity);
          Object value4 = current.rememberedValue();
          if (changed4 || value4 == empty) {
            value4 = new ActivityAction(this.activity, 0);
            current.updateRememberedValue(value4);
          }
          Action action2 = (Action) value4;

          boolean changed5 = current.changed(this.activity);
          Object value5 = current.rememberedValue();
          if (changed5 || value5 == empty) {
            value5 = new AutotestTask(0, this.activity);
            current.updateRememberedValue(value5);
          }
          Action action3 = (Action) value5;

          boolean changed6 = current.changed(this.activity);
          Object value6 = current.rememberedValue();
          if (changed6 || value6 == empty) {
            value6 = new ColorCallback(1, this.activity);
            current.updateRememberedValue(value6);
          }
          Action action4 = (Action) value6;

          boolean changed7 = current.changed(this.activity);
          Object value7 = current.rememberedValue();
          if (changed7 || value7 == empty) {
            value7 = new SettingsCallback(1, this.activity);
            current.updateRememberedValue(value7);
          }
          Action action5 = (Action) value7;

          boolean changed8 = current.changed(this.activity);
          Object value8 = current.rememberedValue();
          if (changed8 || value8 == empty) {
            value8 = new AutotestListener(this.activity, 0);
            current.updateRememberedValue(value8);
          }
          UnaryFunction callback3 = (UnaryFunction) value8;

          boolean changed9 = current.changed(this.activity);
          Object value9 = current.rememberedValue();
          if (changed9 || value9 == empty) {
            value9 = new ActivityConsumer(this.activity, 1);
            current.updateRememberedValue(value9);
          }
          UnaryFunction callback4 = (UnaryFunction) value9;

          boolean changed10 = current.changed(this.activity);
          Object value10 = current.rememberedValue();
          if (changed10 || value10 == empty) {
            value10 = new AutotestListener(this.activity, 1);
            current.updateRememberedValue(value10);
          }
          UnaryFunction callback5 = (UnaryFunction) value10;

          // The last action depends on the register state rather than the activity, so it is
          // rebuilt when that state object changes.
          boolean stateChanged = current.changedInstance(needRegister);
          Object value11 = current.rememberedValue();
          if (stateChanged || value11 == empty) {
            value11 = new StateLambda(6, needRegister);
            current.updateRememberedValue(value11);
          }
          // The arguments are positional and must match autotestScreen's parameter order. The
          // trailing 0 is the changed mask passed down.
          AutotestScreen.autotestScreen(settings, action1, callback1, callback2, action2, action3, action4, action5,
              callback3, callback4, callback5, (Action) value11,
              AppCategorizer.composableLambda(2004319953, new ActivityContent(this.activity, 1), current), current, 0);
        }
        return unit;
      }
    }
  }
}

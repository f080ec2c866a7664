/*
 * Zero-argument lambda whose invoke runs one of 23 behaviours chosen by id (0 to 21, plus a
 * default), each casting receiver to the type that behaviour expects. Some branches compute a
 * value from the receiver, some return the receiver itself, and the rest perform an update and
 * return UnitValue.INSTANCE or Boolean.TRUE. Pairing an id with a receiver of the wrong type fails
 * with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.jallevia.launcher.autotest.AutotestActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;

import java.util.List;

public final class SwitchLambda extends LambdaBase implements Action {
    /**
     * Selects the branch in invoke; any value outside 0–21 falls through to the image painter
     * branch.
     */
    public final int id;
    public final Object receiver;
    
    // 构造函数：初始化实例变量
    public SwitchLambda(int id, Object receiver) {
        // 0 matches invoke taking no arguments.
        super(0);
        this.id=id;
        this.receiver=receiver;
    }
    
    
    @Override
    public final Object invoke() {
        switch(id){
            case 0:
                return ComposeView.refresh((ComposeView) this.receiver);
            case 1:
                return ((AutotestActivity)this.receiver).getDefaultViewModelProviderFactory();
            case 2:
                ComponentActivity activity = (ComponentActivity) this.receiver;
                return new GatedList(activity.reportFullyDrawnExecutor, new ActivityCallback(activity, 0));
            case 3:
                return ((TextLayoutHolder) this.receiver).resolve();
            case 4:
                AnimatedCardItem text = (AnimatedCardItem) this.receiver;
                IndicationConfig modifier = (IndicationConfig) CompositionLocals.currentValueOf(text, IndicationLocals.CONFIG);
                IndicationNode v66Var = text.transition;
                // Keeps the node in step with the current indication config. No config removes an
                // attached node, a config with no node creates and attaches one, and when both
                // exist the node is left as it is.
                if (modifier == null) {
                    if (v66Var != null) {
                        text.removeNode(v66Var);
                        text.transition = null;
                    }
                } else if (v66Var == null) {
                    IndicationNode v66Var2;
                    TextColorProvider textColorProvider = new TextColorProvider(text);
                    AlphaProvider glVar = new AlphaProvider(5, text);
                    FlowEmitter coroutineScope = text.owner;
                    boolean z = text.enabled;
                    float f = text.scale;
                    StaticKey modifierKey = IndicationDefaults.KEY;
                    // IndicationFlags.enabled picks the common node over the platform node; both
                    // get the same scope, enabled flag, scale and providers.
                    if (IndicationFlags.enabled) {
                        v66Var2 = new CommonIndicationNode(coroutineScope, z, f, textColorProvider, glVar);
                    } else {
                        v66Var2 = new PlatformIndicationNode(coroutineScope, z, f, textColorProvider, glVar);
                    }
                    text.addNode(v66Var2);
                    text.transition = v66Var2;
                    
                }
                return UnitValue.INSTANCE;
            case 5:
                NodeMonitor monitor = (NodeMonitor)this.receiver;
                // Invalidation happens only while the monitored node is attached.
                if (monitor.node.attached) {
                    MemoryUtils.invalidate(monitor);
                }
                return UnitValue.INSTANCE;
            // Cases 6, 7 and 18 just return the receiver cast to the expected type.
            case 6:
                return (List) this.receiver;
            case 7:
                return (ImageSelectDialog) this.receiver;
            case 8:
                // input_method is the system service key for the InputMethodManager; a null result
                // throws at getClass.
                Object inputMethodManager = ((View)((ChoreographerHolder) this.receiver).target).getContext().getSystemService("input_method");
                inputMethodManager.getClass();
                return (InputMethodManager) inputMethodManager;
            case 9:
                PendingUpdate update = (PendingUpdate) this.receiver;
                update.getController().apply(update.target);
                return UnitValue.INSTANCE;
            case 10:
                // The receiver holds an Action, which is invoked to produce the LayoutInfo.
                return (LayoutInfo) ((Action) ((ValueSink) this.receiver).getValue()).invoke();
            case 11:
                return ((StateOwner) this.receiver).state.currentValue();
            case 12:
                return new ValueHolderDelegate((ValueRegistry) this.receiver, java.util.Collections.emptyMap());
            case 13:
                FontSpec fontSpec = (FontSpec) this.receiver;
                return FontDescriptorFactory.create(fontSpec, (FontVariation[]) fontSpec.variations.getValue());
            case 14:
                // The current page is returned boxed as a Float.
                return (float) ((PagerStateHolder) this.receiver).pager.page.k();
            case 15:
                return ((CounterState) this.receiver).count.k() > 0;
            // Marks the animation state as not running.
            case 16:
                ((AnimationState) this.receiver).isRunning = false;
                return UnitValue.INSTANCE;
            case 17:
                return ((ProgressState) this.receiver).progress.k() > 0.0f;
            case 18:
                return (BrushProperties) this.receiver;
            case 19:
                ComposeWidgetView editor = (ComposeWidgetView)this.receiver;
                // Clears the free-style bean, then runs the three update helpers on the view in
                // this order, and returns TRUE.
                editor.mClockFreeStyleBean = null;
                FontDescriptorFactory.update(editor);
                CollectionArraysKt.apply(editor);
                ClockViewUpdater.update(editor);
                return Boolean.TRUE;
            case 20:
                ToggleDialog dialog = (ToggleDialog)this.receiver;
                // Passes the opposite of checked to onToggle without changing checked itself.
                dialog.onToggle.invoke(!dialog.checked);
                return UnitValue.INSTANCE;
            case 21:
                return ((ValueSource) this.receiver).get();
            default:
                ImagePainter painter = (ImagePainter) this.receiver;
                ParcelableSnapshotMutableIntState animatedFrame = painter.animatedFrame;
                // Advances the frame only while it still equals cachedFrame, so it moves at most
                // one step ahead. With cachedFrame 4 and frame 4 the frame becomes 5, and a second
                // call with frame 5 changes nothing.
                if (painter.cachedFrame == animatedFrame.k()) {
                    animatedFrame.l(animatedFrame.k() + 1);
                }
                return UnitValue.INSTANCE;
        }
    }
}

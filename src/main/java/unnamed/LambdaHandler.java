/*
 * One unary function object whose behaviour is chosen by kind, using two captured values whose
 * types depend on that kind. invoke switches on kind. Some branches register something and return
 * a disposal object built from the captured values. Others remove a frame callback or awaiter,
 * draw an outline, place a child, handle a Back key or pointer selection, record match ranges, or
 * pass one value to two receivers. Kinds outside 0 to 12 take the default branch, which installs
 * window-insets listeners on a view.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LambdaHandler extends LambdaBase implements UnaryFunction {

    /**
     * Picks the branch in invoke; any value other than 0 through 12 falls to the default branch.
     */
    public final int kind;
    /**
     * Their runtime types must match what the chosen kind casts them to, or invoke throws
     * ClassCastException.
     */
    public final Object capturedA, capturedB;

    public LambdaHandler(int kind, Object capturedA, Object capturedB) {
        super(1);
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) p0;
                Context context = (Context) capturedA;
                Context applicationContext = context.getApplicationContext();
                Callbacks callbacks = (Callbacks) capturedB;
                // The callbacks are registered on the application context, but the returned
                // DisposeAction receives the original context together with the callbacks.
                applicationContext.registerComponentCallbacks(callbacks);

                return new DisposeAction(0, context, callbacks);
            }
            case 1: {
                return new StateSubscription((StateSource) capturedA, new batteryTextView(1, (StateTarget) capturedB));
            }
            case 2: {
                DisposableEffectScope $this$DisposableEffect3 = (DisposableEffectScope) p0;

                PopupLayout popup = (PopupLayout) capturedA;
                // The provider is set before updatePosition so the recomputed position uses the
                // new provider.
                popup.setPositionProvider((PositionProvider) capturedB);
                popup.updatePosition();

                return new SimpleDisposable(0);
            }
            case 3: {
                ((FrameScheduler) capturedA).choreographer.removeFrameCallback((FrameCallbackEntry) capturedB);
                return UnitValue.INSTANCE;
            }
            case 4: {
                DrawScope2 $this$Canvas = (DrawScope2) p0;
                $this$Canvas.drawContent();
                DrawContext.drawOutline($this$Canvas, ((OutlineHolder) capturedA).outline, (Brush2) capturedB, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 5: {
                FrameClock clock = (FrameClock) capturedA;
                Object lock = clock.lock;
                FrameAwaiter awaiter = (FrameAwaiter) capturedB;
                // The removal and the emptiness check share the clock's lock, so no awaiter can be
                // added between them and then find hasAwaiters cleared.
                synchronized (lock) {
                    clock.awaiters.remove(awaiter);
                    if (clock.awaiters.isEmpty()) {
                        clock.hasAwaiters.set(0);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                KeyEvent event = ((KeyEventHolder) p0).nativeEvent;
                boolean handled = false;
                // Back key released while a selection is shown clears the selection
                if (((TextLayoutHolder) capturedA).getHandleState() == HandleState.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && MemoryUtils.keyEventType(event) == 1) {
                    ((SelectionController) capturedB).deselect(null);
                    handled = true;
                }
                // Any other key, action or handle state returns false, leaving the event unhandled
                // here.
                return handled;
            }
            case 7: {
                MatchItem match = (MatchItem) p0;
                final IntHolder start = (IntHolder) capturedA;
                // -1 means no match has been seen yet, so start keeps the first match's start
                // while the end is overwritten on each call. For example, matches 2..4 then 7..9
                // leave start 2 and end 10. Every match returns an empty string.
                if (start.value == -1) {
                    start.value = match.getRange().first;
                }
                ((IntHolder) capturedB).value = match.getRange().last + 1;
                return "";
            }
            case 8: {
                ((ValueReceiver) capturedA).accept(p0);
                ValueListener listener = (ValueListener) capturedB;
                // The second receiver is optional; the first one is called unconditionally.
                if (listener != null) {
                    listener.onValue(p0);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                PointerChange change = (PointerChange) p0;
                SelectionGestureHandler handler = (SelectionGestureHandler) capturedA;
                long position = change.position;
                SelectionAdjuster adjustment = (SelectionAdjuster) capturedB;
                SelectionController selectionController = (SelectionController) handler.target;

                boolean handled = false;
                // The selection moves only for an active controller with non-empty text and a
                // layout result, and only then is the pointer change consumed.
                if (selectionController.isActive() && selectionController.getValue().annotatedString.text.length() != 0) {
                    final TextLayoutHolder textLayoutHolder = selectionController.layoutHolder;
                    if (textLayoutHolder != null && textLayoutHolder.getLayoutResult() != null) {
                        handler.updateSelection(selectionController.getValue(), position, false, adjustment);
                        handled = true;
                    }
                }
                if (handled) {
                    change.consume();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                PlacementScope.place((PlacementScope) p0, (Placeable) capturedA, 0, 0, ((LayerNode) capturedB).layerBlock, 4);
                return UnitValue.INSTANCE;
            }
            case 11: {
                ((UnaryFunction) capturedA).invoke(p0);
                ((UnaryFunction) capturedB).invoke(p0);
                return UnitValue.INSTANCE;
            }
            case 12: {
                DisposableEffectScope $this$DisposableEffect4 = (DisposableEffectScope) p0;
                final CollectTarget target = (CollectTarget) capturedB;
                // UNDISPATCHED starts the collect task in the current thread and runs it there
                // until its first suspension.
                CoroutineLauncher.launch((CoroutineScope) capturedA, null, CoroutineStart.UNDISPATCHED, new CollectTask(target, null), 1);
                return new SimpleDisposable(1);
            }
            default: {
                DisposableEffectScope $this$DisposableEffect5 = (DisposableEffectScope) p0;
                final InsetsHolder holder = (InsetsHolder) capturedA;
                final View view = (View) capturedB;

                WindowInsetsAnimationCallback callback = holder.insetsListener;
                // Listeners are attached only for the first user of this view
                if (holder.useCount == 0) {
                    WeakHashMap viewMap = ViewCompat.viewMap;
                    InsetsCompat.setOnApplyWindowInsetsListener(view, callback);
                    // A detached view gets no request here; the callback is also added as an
                    // attach-state listener just below.
                    if (view.isAttachedToWindow()) view.requestApplyInsets();
                    view.addOnAttachStateChangeListener(callback);
                    ViewCompat.setWindowInsetsAnimationCallback(view, callback);
                }
                // useCount grows on every call, so listeners are attached only when it was 0. The
                // returned DisposeAction receives the holder and the view.
                holder.useCount++;
                return new DisposeAction(2, holder, view);
            }
        }
    }
}

/*
 * Routes window-state changes by kind. Kind 0 passes the state to an EditInfoActivity target. Any
 * other kind treats the target as an AdaptiveWindowController. It logs the controller's debug dump
 * and then, for each registered activity holder, decides again whether content correction applies,
 * recreating the activity when that decision flips. A failure in one holder is caught and logged
 * without stopping the others.
 */
package unnamed;

import com.welrovan.editlib.EditInfoActivity;
import com.midelor.adaptive.api.AdaptiveWindowListener;
import com.midelor.adaptive.api.AdaptiveWindowState;
import com.midelor.adaptive.api.FoldPosture;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WindowStateListener implements AdaptiveWindowListener {
    public final int kind;
    public final Object target;

    public WindowStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onWindowStateChanged(AdaptiveWindowState adaptiveWindowState) {
        // The target's type must match its kind; a wrong pairing throws ClassCastException at the
        // cast.
        switch (this.kind) {
            case 0:
                EditInfoActivity.applyWindowState((EditInfoActivity) this.target, adaptiveWindowState);
                return;
            default:
                Object[] args = new Object[1];
                AdaptiveWindowController controller = (AdaptiveWindowController) this.target;
                AppLogger.INSTANCE.log("AdaptiveWindow");
                args[0] = controller.debugInfo.dump();
                AnimatorPair.logArgs(args);
                CopyOnWriteArrayList holders = controller.providerHolders;
                // With no holders registered, only the debug log is written.
                if (!holders.isEmpty()) {
                    AdaptiveWindowController.onLayoutMode(adaptiveWindowState.getMetrics().getLayoutMode());
                    adaptiveWindowState.getMetrics().getBounds().getWidthPx();
                    adaptiveWindowState.getMetrics().getBounds().getHeightPx();
                    FoldPosture posture = adaptiveWindowState.getTopology().getPosture();
                    posture.ordinal();
                    // CopyOnWriteArrayList iterates over a snapshot, so holders added or removed
                    // during this pass do not disturb the loop.
                    Iterator it = holders.iterator();
                    while (it.hasNext()) {
                        AdaptiveActivityHolder holder = (AdaptiveActivityHolder) it.next();
                        Object result;
                        try {
                            AdaptiveActivity activity = holder.delegate;
                            // Correction applies only when the global flag is on and the activity
                            // itself qualifies.
                            boolean shouldCorrect = LauncherUtilities.adaptiveCorrectionEnabled
                                    && ContentScaleUtils.shouldApplyCorrection(activity);
                            // Recreate once when the correction requirement changes
                            Boolean lastState = activity.lastState;
                            // The first pass only records the decision, because lastState is still
                            // null. After that, a flip from true to false, or back, recreates the
                            // activity once. changedThisPass stays true once set, and a finishing
                            // or destroyed activity is left alone.
                            if (lastState != null && lastState.booleanValue() != shouldCorrect
                                    && !activity.changedThisPass && !activity.isFinishing()
                                    && !activity.isDestroyed()) {
                                activity.changedThisPass = true;
                                activity.recreate();
                            }
                            // The decision is saved even when a recreate has just been requested,
                            // so the same value does not trigger it again.
                            activity.lastState = shouldCorrect;
                            result = UnitValue.INSTANCE;
                        } catch (Throwable th) {
                            result = new ResultFailure(th);
                        }
                        // A non-null exception means this holder's update failed; the failure is
                        // logged and the loop continues.
                        if (ResultChecks.exceptionOrNull(result) != null) {
                            AppLogger.INSTANCE.log("AdaptiveWindow");
                            AnimatorPair.logFailure();
                        }
                    }
                }
                return;
        }
    }
}

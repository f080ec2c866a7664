/*
 * Relays eight activity lifecycle callbacks as asynchronous work: for every entry of b, the
 * callback builds an event object from its own name, the entry key and the entry value, wraps it
 * in sd3, and starts it on TaskScope a through CoroutineLauncher.launch with
 * EmptyContext2.INSTANCE. The callbacks differ only in the event name and the class built for it.
 * None of them waits for the launched work, so each returns as soon as every entry has been
 * launched.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LifecycleEventForwarder extends ads_mobile_sdk.mk0 implements ActivityLifecycleHandler {

    public LifecycleEventForwarder(TaskScope taskScope, Map map) {
        super(taskScope, map);
    }

    /**
     * With no entries nothing is launched; otherwise each entry starts its own job, so one
     * callback starts as many jobs as there are entries.
     */
    @Override
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            // Keys must be Strings; any other key fails the cast with ClassCastException, after
            // earlier entries have already been launched.
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            // getClass() here only forces a NullPointerException when a is null, before the event
            // for this entry is built.
            taskScope.getClass();
            ads_mobile_sdk.s0 s0Var = new ads_mobile_sdk.s0("onStop", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(s0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out as onStop, sending "onStart" through r0.
     */
    @Override
    public final void onStart() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.r0 r0Var = new ads_mobile_sdk.r0("onStart", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(r0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onUserLeaveHint" through t0.
     */
    @Override
    public final void onUserLeaveHint() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.t0 t0Var = new ads_mobile_sdk.t0("onUserLeaveHint", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(t0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onRestart" through p0.
     */
    @Override
    public final void onRestart() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.p0 p0Var = new ads_mobile_sdk.p0("onRestart", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(p0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onCreate" through m0.
     */
    @Override
    public final void onCreate() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.m0 m0Var = new ads_mobile_sdk.m0("onCreate", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(m0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onDestroy" through n0.
     */
    @Override
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.n0 n0Var = new ads_mobile_sdk.n0("onDestroy", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(n0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onPause" through o0.
     */
    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.o0 o0Var = new ads_mobile_sdk.o0("onPause", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(o0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }

    /**
     * Same fan-out, sending "onResume" through q0.
     */
    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) b.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            TaskScope taskScope = this.a;
            taskScope.getClass();
            ads_mobile_sdk.q0 q0Var = new ads_mobile_sdk.q0("onResume", str, value, null);
            ads_mobile_sdk.sd3 sd3Var = new ads_mobile_sdk.sd3(q0Var, null);
            CoroutineLauncher.launch(taskScope, EmptyContext2.INSTANCE, null, sd3Var, 2);
        }
    }
}

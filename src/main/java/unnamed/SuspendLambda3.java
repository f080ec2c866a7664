/*
 * Coroutine body that checks its incoming result, sets one flag on a shared ReadyFlags, then
 * completes that holder's signal with null. caseIndex picks the flag: 1 sets firstDone, while 0
 * and 2 both set secondDone. invoke uses create to build a fresh instance with the same holder and
 * case, bound to the given completion, and runs its invokeSuspend at once with the unit value, so
 * the flag is set before invoke returns unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambda3 extends SuspendLambda2 implements BinaryFunction {
    public final int caseIndex;
    public final ReadyFlags holder;

    public SuspendLambda3(ReadyFlags holder, AdRequest completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final AdRequest create(Object obj, AdRequest completion) {
        int caseIndex = this.caseIndex;
        ReadyFlags holder = this.holder;
        switch (caseIndex) {
            case 0:
                return new SuspendLambda3(holder, completion, 0);
            case 1:
                return new SuspendLambda3(holder, completion, 1);
            default:
                return new SuspendLambda3(holder, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int caseIndex = this.caseIndex;
        Object unitValue = UnitValue.INSTANCE;

        CoroutineScope taskScope = (CoroutineScope) scope;
        AdRequest completion = (AdRequest) continuation;
        switch (caseIndex) {
            case 0:
                ((SuspendLambda3) this.create(taskScope, completion)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((SuspendLambda3) this.create(taskScope, completion)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((SuspendLambda3) this.create(taskScope, completion)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int caseIndex = this.caseIndex;
        Object unitValue = UnitValue.INSTANCE;
        switch (caseIndex) {
            case 0:
                // The check runs before the flag is set, so if it throws, neither the flag nor the
                // signal changes.
                Comparisons.checkResult(object);
                this.holder.secondDone = true;
                this.holder.signal.complete(null);
                return unitValue;
            case 1:
                Comparisons.checkResult(object);
                this.holder.firstDone = true;
                this.holder.signal.complete(null);
                return unitValue;
            default:
                Comparisons.checkResult(object);
                this.holder.secondDone = true;
                this.holder.signal.complete(null);
                return unitValue;
        }
    }

}

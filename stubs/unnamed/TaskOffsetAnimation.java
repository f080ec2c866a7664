// Stand-in for Compose Material's elevation animation to a target (androidx.compose.material), under a plain name: the elevation state jumps to the target.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TaskOffsetAnimation implements Function2<Object, Continuation<? super Unit>, Object> {
    public final JsonScopeWriter owner;
    public final float target;

    public TaskOffsetAnimation(JsonScopeWriter owner, float target, TransitionSpec spec, Continuation continuation) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ((ParcelableSnapshotMutableFloatState) owner.schema).setFloatValue(target);
        return Unit.INSTANCE;
    }
}

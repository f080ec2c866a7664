// Stand-in for Compose Material's elevation animation back to rest (androidx.compose.material), under the name the caller uses: the elevation state jumps to 0.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class batteryListIcons implements Function2<Object, Continuation<? super Unit>, Object> {
    public final JsonScopeWriter owner;

    public batteryListIcons(JsonScopeWriter owner, TransitionSpec spec, Continuation continuation, int kind) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ((ParcelableSnapshotMutableFloatState) owner.schema).setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}

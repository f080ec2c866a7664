// Stand-in for a library's compiled suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda), under a plain name.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final Object[] captured;
    public final int kind;

    public CoroutineBlock(Object first, Object continuation, int kind) {
        this.captured = new Object[] {first};
        this.kind = kind;
    }

    public CoroutineBlock(Object first, Object second, Object continuation, int kind) {
        this.captured = new Object[] {first, second};
        this.kind = kind;
    }

    public CoroutineBlock(Object first, Object second, Object third, Object continuation, int kind) {
        this.captured = new Object[] {first, second, third};
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Returns Unit at once and runs no body, unlike a real compiled suspend lambda, which runs
        // its code.
        return Unit.INSTANCE;
    }
}

// Stand-in for Compose UI's pointer handler cancellation lambda (androidx.compose.ui:ui), under a plain name.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AwaiterCancellation implements Function1<Object, Object> {
    public final PointerAwaiter awaiter;

    public AwaiterCancellation(PointerAwaiter awaiter) {
        this.awaiter = awaiter;
    }

    @Override
    public Object invoke(Object cause) {
        awaiter.cancel((Throwable) cause);
        return Unit.INSTANCE;
    }
}

// Stand-in for kotlinx.coroutines MutableSharedFlow (kotlinx-coroutines-core) under its obfuscated name: hands on to the real flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class cq6 {
    public final MutableSharedFlow flow;

    public cq6(MutableSharedFlow flow) {
        this.flow = flow;
    }

    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    public boolean c(Object value) {
        return flow.tryEmit(value);
    }
}

// Stand-in for a kotlinx.coroutines Job handle and its completion-handler lambdas (kotlinx-coroutines-core internals).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResultCallback2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public boolean cancelled;

    public ResultCallback2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void cancel(CancellationException cause) {
        this.cancelled = true;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 14) {
            WallpaperDetailFragment fragment = (WallpaperDetailFragment) target;
            CoroutineLauncher.MAIN.post(fragment.adapter::notifyDataSetChanged);
        }
        return Unit.INSTANCE;
    }
}

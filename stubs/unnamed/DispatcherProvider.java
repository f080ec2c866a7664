// Stand-in for kotlinx.coroutines (kotlinx-coroutines-core), Dispatchers under a plain name; hands on to Dispatchers, with the main looper as main.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class DispatcherProvider {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher BACKGROUND = IO;
    public static final CoroutineDispatcher background = IO;
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = dispatcher;
    public static final CoroutineDispatcher INSTANCE = ExecutorsKt.from(new Handler(Looper.getMainLooper())::post);
}

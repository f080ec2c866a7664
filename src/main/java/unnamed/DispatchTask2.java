/*
 * Packs several single-method callbacks into one class whose two Object fields each method reads
 * differently. runWork takes an executor and an action, applyAdapt a size config and a fallback
 * strategy, get an event holder with a transport target or a count map, deliverBitmap a request
 * key and a callback, readChunk a connection task and a buffer, and run a connector and a URL. The
 * kind field steers only runWork and get. Each instance must be built with the types its method
 * expects, since every method casts them without checks.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallevia.launcher.LauncherApplication;

import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.AutoAdaptStrategy;
import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.DefaultAutoAdaptStrategy;

public final class DispatchTask2 implements FutureResolver, BitmapCallback, ChannelReadTask, AutoAdaptStrategy, IoCallable, Supplier {
    /**
     * Picks a branch in runWork (4) and in get (5); any other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object runWork(FutureCompleter receiver) {
        // Kind 4 runs the foreground request and any other kind runs an Action; both are Actions
        // and both branches follow the same steps.
        int kind = this.kind;
        FutureCompleter completer = receiver;
        SameThreadExecutor directExecutor = SameThreadExecutor.INSTANCE;
        Object obj = this.payload;
        Executor executor = (Executor) this.target;
        switch (kind) {
            case 4: {
                Action request = (Action) obj;
                // The same flag goes to the listener on the future and to the runnable, which ties
                // the two together.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelFlagListener listener = new CancelFlagListener(atomicBoolean, 0);
                ListenableFutureBase future = completer.future;
                // Without a future no listener is registered, and the work still runs.
                if (future != null) {
                    future.addListener(listener, directExecutor);
                }
                executor.execute(new CompleterRunnable(atomicBoolean, completer, request, 7));
                // Kind 4 returns this string, while every other kind returns UnitValue.INSTANCE.
                return "setForegroundAsync";
            }
            default: {
                Action action = (Action) obj;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancelFlagListener listener = new CancelFlagListener(atomicBoolean, 1);
                ListenableFutureBase future = completer.future;
                if (future != null) {
                    future.addListener(listener, directExecutor);
                }
                executor.execute(new CompleterRunnable(atomicBoolean, completer, action, 13));
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
        public final void applyAdapt(Object target, Activity activity) {
        // Here target must be an AutoSizeConfig and payload a DefaultAutoAdaptStrategy.
        AutoSizeConfig config = (AutoSizeConfig) this.target;
        DefaultAutoAdaptStrategy defaultAutoAdaptStrategy = (DefaultAutoAdaptStrategy) this.payload;
        LauncherApplication launcherApplication = LauncherApplication.instance;
        // A density of 0 or less skips the pixel test, since dividing by zero would give infinity,
        // cast to Integer.MAX_VALUE, and cancel on every screen.
        float initDensity = config.getInitDensity();
        // Example: 1080 by 2340 pixels at density 3.0 gives min 1080 and 360 dp, below 600, so the
        // default strategy adapts; 1600 by 2560 at density 2.0 gives 800 dp, and adaptation is
        // cancelled.
        int min = Math.min(config.getScreenWidth(), config.getScreenHeight());
        // Tablets and other wide screens are left unadapted
        if (activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 || (initDensity > 0.0f && (int) (min / initDensity) >= 600)) {
            // Cancelling also logs an "AdaptiveWindow" event and reports the activity's simple
            // class name.
            AutoSize.cancelAdapt(activity);
            AdManager.logEvent(activity, "AdaptiveWindow");
            ScreenAdaptHelper.onAdaptCancelled(activity.getClass().getSimpleName());
            return;
        }
        // Narrower screens fall through to the default strategy with the same arguments.
        defaultAutoAdaptStrategy.applyAdapt(target, activity);
        }

    @Override
    public Object get() {
        // Kind 5 loads stored events for a transport target; any other kind treats payload as a
        // map of counts to record as dropped.
        int kind = this.kind;
        Object target = this.payload;
        LogEventHolder logEventHolder = (LogEventHolder) this.target;
        switch (kind) {
            case 5: {
                TransportTarget transportTarget = (TransportTarget) target;
                LogEventStore logEventStore = logEventHolder.eventStore;
                // getClass() throws a NullPointerException right away when the store is null.
                logEventStore.getClass();
                // The query runs inside the store's transaction, and its result is cast to
                // Iterable.
                return (Iterable) logEventStore.runInTransaction(new LoadEventsQuery(logEventStore, transportTarget));
            }
            default: {
                // Each entry records its count, widened to long, under its key with reason
                // INVALID_PAYLOD. An empty map records nothing, and this branch always returns
                // null.
                for (Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) target).entrySet()) {
                    LogEventStore store = logEventHolder.metricsStore;
                    long i = entry.getValue().intValue();
                    store.recordDropped(i, DropReason.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
        public final void deliverBitmap(Bitmap bitmap) {
        // target is the request used as cache key, and payload is the callback to forward to.
        BitmapRequest key = (BitmapRequest)this.target;
        BitmapCallback callback = (BitmapCallback)this.payload;
        // Null bitmaps are not cached but are still forwarded, so the callback hears back either
        // way.
        if (bitmap != null) {
            BitmapLoader.memoryCache.put(key, bitmap);
        }
        callback.deliverBitmap(bitmap);
    }

    @Override
        public final void readChunk() {
        try {
            Object obj = this.payload;
            OpenConnectionTask task = (OpenConnectionTask) this.target;
            ByteBuffer target = (ByteBuffer) obj;
            ReadableByteChannel channel = task.channel;
            // -1 stands for end of stream, so a null channel is handled as if the stream had
            // ended.
            int i = -1;
            if (channel != null) {
                // readCount counts only real read calls.
                task.readCount++;
                i = channel.read(target);
            }
            RequestCallback handler = task.callback;
            // Any other result, 0 included, reports onReadCompleted with the same buffer.
            if (i != -1) {
                ResponseInfo responseInfo = task.responseInfo;
                handler.getClass();
                handler.runCallback(new ReadCompletedCall(handler, responseInfo, target), "onReadCompleted");
                return;
            }
            // At end of stream the channel is closed before any success callback.
            Channel channel2 = task.channel;
            if (channel2 != null) {
                channel2.close();
            }
            // The success path runs only if the state moves from 5 to 7 in one atomic step. From
            // any other state the method returns quietly, so a second end of stream cannot fire
            // the callbacks again.
            if (task.state.compareAndSet(5, 7)) {
                // The disconnect step is posted first, then onSucceeded goes through
                // runFinalCallback.
                task.postTask(new RequestStep(task, 2), "fireDisconnect");
                ResponseInfo responseInfo2 = task.responseInfo;
                handler.getClass();
                handler.runFinalCallback(new CallbackRunnable(16, handler, responseInfo2), "onSucceeded");
                return;
            }
            return;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object run() throws IOException {
        // Opens a connection to the payload URL through the target connector, and IOException
        // passes to the caller.
        return UrlConnector.open((UrlConnector)this.target, (URL)this.payload);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast does nothing at run time
        // and the original throwable is thrown; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

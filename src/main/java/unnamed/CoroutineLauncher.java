/*
 * Bridges callers written in plain Java to kotlinx coroutines, a cached background thread pool and
 * the main looper. The launch overloads and async turn loose arguments into a scope, a context, a
 * start mode and a coroutine body. The job is wrapped in a Handle whose cancel also cancels the
 * job. Callers that pass no scope run on MAIN_SCOPE, whose supervisor job keeps one failed child
 * from cancelling the others. The rest are stand-alone helpers for reflection types, index checks,
 * rounding, packing two ints into a long and converting matrices.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class CoroutineLauncher {
    public static final Object DISPOSED = new Object();
    public static final boolean kotlinAvailable = hasClass("kotlin.Unit");
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /**
     * The dispatcher hands each block to the main-looper Handler, so coroutines on MAIN_SCOPE run
     * on the UI thread unless their context says otherwise.
     */
    public static final CoroutineDispatcher MAIN_DISPATCHER = ExecutorsKt.from(MAIN::post);
    public static final CoroutineScope MAIN_SCOPE = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(MAIN_DISPATCHER));

    public static final class Handle extends ResultCallback2 {
        public final Job job;

        public Handle(Job job) {
            super(0, job);
            this.job = job;
        }

        @Override
        public void cancel(CancellationException cause) {
            // Runs the superclass cancellation first, then cancels the coroutine job with the same
            // cause.
            super.cancel(cause);
            job.cancel(cause);
        }

        public final void invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
            job.invokeOnCompletion(handler);
        }

        public final void onCompletion(UnaryFunction handler) {
            // Adapts the callback to the Function1 that Job expects, returning Unit. The cause is
            // null when the job completed normally.
            job.invokeOnCompletion(cause -> {
                handler.invoke(cause);
                return Unit.INSTANCE;
            });
        }
    }

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Uses null-safe equality, so two nulls are the same item. Subclasses may override for
        // identity-based comparison.
        return Objects.equals(oldItem, newItem);
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    public void drawCorner(CornerPath path, float scale, float size) {
    }

    public void applyTypeface(Typeface typeface) {
    }

    public static Handle launch(Object scope, Object context, Object start, Object block, int defaults) {
        // A scope that is not a CoroutineScope, null included, falls back to MAIN_SCOPE, and a
        // missing context becomes the empty context. The defaults argument is not read.
        CoroutineScope coroutineScope = scope instanceof CoroutineScope ? (CoroutineScope) scope : MAIN_SCOPE;
        CoroutineContext coroutineContext = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        return new Handle(BuildersKt.launch(coroutineScope, coroutineContext, startOf(start), body(block)));
    }

    public static Handle launch(Object scope, Object context, Object block, int defaults) {
        return launch(scope, context, null, block, defaults);
    }

    public static Handle launch(Object scope, Object context, Object block) {
        return launch(scope, context, null, block, 0);
    }

    public static Handle launchOn(Object scope, Object context, Object block, int defaults) {
        return launch(scope, context, null, block, defaults);
    }

    public static Handle P(Object scope, Object context, Object start, Object block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Handle async(Object scope, Object context, Object block, int defaults) {
        CoroutineScope coroutineScope = scope instanceof CoroutineScope ? (CoroutineScope) scope : MAIN_SCOPE;
        CoroutineContext coroutineContext = context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE;
        // Always starts with CoroutineStart.DEFAULT, whatever start mode the caller intended.
        return new Handle(BuildersKt.async(coroutineScope, coroutineContext, CoroutineStart.DEFAULT, body(block)));
    }

    public static void launch(Runnable task, Object done) {
        // The task runs on the cached pool. done is posted to the main looper only after the task
        // returns and only when it is a Runnable. If the task throws, done is never posted.
        BACKGROUND.execute(() -> {
            task.run();
            if (done instanceof Runnable) {
                MAIN.post((Runnable) done);
            }
        });
    }

    public static void execute(Runnable task, Object done) {
        launch(task, done);
    }

    public static void runAsync(Runnable task, Object done) {
        launch(task, done);
    }

    public static void post(String url, Bundle params, Object callback) {
        request(url, params, callback);
    }

    public static void request(String url, Bundle params, Object callback) {
        // The request runs on the background pool, so the caller is not blocked. The callback is
        // handed to TaskRunnable2 together with the url and params.
        BACKGROUND.execute(new TaskRunnable2(callback, url, params, 3));
    }

    private static CoroutineStart startOf(Object start) {
        if (start instanceof CoroutineStart) {
            return (CoroutineStart) start;
        }
        // Besides a real CoroutineStart, any object whose toString is "UNDISPATCHED", such as that
        // string, selects UNDISPATCHED. Anything else, including "LAZY" or null, falls back to
        // DEFAULT.
        return start != null && "UNDISPATCHED".equals(start.toString()) ? CoroutineStart.UNDISPATCHED : CoroutineStart.DEFAULT;
    }

    private static Function2<CoroutineScope, Continuation<? super Unit>, Object> body(Object block) {
        if (block instanceof Function2) {
            // A block that is already a Kotlin Function2 is used as is, through an unchecked cast.
            return (Function2<CoroutineScope, Continuation<? super Unit>, Object>) block;
        }
        // Any other block must be a BinaryFunction, or this cast throws ClassCastException.
        BinaryFunction function = (BinaryFunction) block;
        // The Kotlin continuation is wrapped in an AdRequest. Its context looks keys up in the
        // continuation's own context and its resumeWith forwards straight to the continuation, so
        // the block can resume the coroutine.
        return (scope, continuation) -> function.invoke(scope, new AdRequest() {
            @Override
            public ExecutionContext getContext() {
                return key -> continuation.getContext().get((CoroutineContext.Key) key);
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }

    private static boolean hasClass(String name) {
        try {
            // forName also initializes the class when it is found. Only ClassNotFoundException is
            // turned into false.
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static StateFlow observe(Object interactionSource, Object composer, int changed) {
        // Each call returns a new flow holding false, unrelated to the arguments.
        return StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    public static void observeReads(Object node, Action block) {
        // The block runs at once on the calling thread; no reads are tracked.
        block.invoke();
    }

    public static void addRoundRect(Path path, RectF rect, Path.Direction direction, float radius) {
        // Resetting first makes the path hold only this one rounded rectangle, whatever it held
        // before. A null direction means clockwise.
        path.reset();
        path.addRoundRect(rect, radius, radius, direction != null ? direction : Path.Direction.CW);
    }

    public static void setFromMatrix(Matrix matrix, float[] dest) {
        // Android's Matrix stores its nine values row by row. They are copied into a 16-element
        // column-major 4x4 matrix, with the z row and column left as identity (dest[10] is 1). For
        // a translation by (5, 7), dest[12] is 5, dest[13] is 7 and dest[15] is 1. dest must hold
        // at least 16 floats.
        float[] v = new float[9];
        matrix.getValues(v);
        dest[0] = v[0];
        dest[1] = v[3];
        dest[2] = 0.0f;
        dest[3] = v[6];
        dest[4] = v[1];
        dest[5] = v[4];
        dest[6] = 0.0f;
        dest[7] = v[7];
        dest[8] = 0.0f;
        dest[9] = 0.0f;
        dest[10] = 1.0f;
        dest[11] = 0.0f;
        dest[12] = v[2];
        dest[13] = v[5];
        dest[14] = 0.0f;
        dest[15] = v[8];
    }

    public static void checkElementIndex(int index, int size) {
        // Element indexes exclude size: with size 3, only 0 to 2 pass.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Position indexes include size, the slot just past the end: with size 3, index 3 passes
        // here but fails checkElementIndex.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2. Infinities clamp to the
        // int limits.
        return Math.round(value);
    }

    public static int roundValue(float value) {
        // Unlike roundToInt, this does not reject NaN; Math.round(NaN) returns 0.
        return Math.round(value);
    }

    public static int digitOf(char c) {
        // Character.digit also accepts decimal digits from other Unicode scripts, not only '0' to
        // '9'. It returns -1 for anything else, which throws here.
        int digit = Character.digit(c, 10);
        if (digit < 0) {
            throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
        }
        return digit;
    }

    public static long pack(int x, int y) {
        // x fills the high 32 bits and y the low 32 bits, masked against sign extension: pack(1,
        // 2) gives 0x0000000100000002.
        return ((long) x << 32) | (y & 4294967295L);
    }

    public static long packOffset(int x, int y) {
        return pack(x, y);
    }

    public static long packPoint(int x, int y) {
        return pack(x, y);
    }

    public static void logError(Throwable throwable) {
        Log.w("CoroutineLauncher", "Callback failed", throwable);
    }

    public static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A generic array becomes the array class of its component's raw type. It is found by
            // creating a zero-length array, so List<String>[] yields List[].class.
            return java.lang.reflect.Array.newInstance(rawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // Type variables map to Object, with their bounds ignored.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard takes its first upper bound: ? extends Number gives Number, and ? super
            // Integer gives Object.
            return rawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Unexpected type: " + type);
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            // The scan stops at the first annotation that is an instance of the class. An empty
            // array returns false.
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static void checkType(Type type) {
        // Only primitive classes such as int.class are rejected. Parameterized, array and other
        // types pass.
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean typesEqual(ParameterizedType a, ParameterizedType b) {
        // Owner types may be null on both sides. The type arguments must match one by one in
        // order.
        return Objects.equals(a.getOwnerType(), b.getOwnerType()) && a.getRawType().equals(b.getRawType())
                && Arrays.equals(a.getActualTypeArguments(), b.getActualTypeArguments());
    }

    public static String typeName(Type type) {
        // Classes use getName, so a nested class shows as Outer$Inner. Other types use their own
        // toString.
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}

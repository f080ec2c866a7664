/*
 * Static helpers with no shared state. They convert a response object into an Android
 * WebResourceResponse, unwrap and classify type descriptors for encoding, find an owner object for
 * a view, and swap a Toast's internal handler through reflection. They also run a coroutine body
 * at once and return either its result or a suspension marker. The class also declares abstract
 * callbacks that subclasses implement for waiter, future and listener nodes.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AppUtils2 {
    /**
     * Throws a NullPointerException through throw null when i is 0. Any other value, negatives
     * included, is returned minus one, so 5 gives 4 and -3 gives -4.
     */
    public static int decrementChecked(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    /**
     * Finds the Content-Type header and splits it into a MIME type and a charset, falling back to
     * text/html and UTF-8. It then copies status, reason, headers and body. For text/plain;
     * charset=utf-8 the result has type text/plain and charset UTF-8.
     */
    public static final WebResourceResponse toWebResourceResponse(ads_mobile_sdk.g01 response) {
        Object match;
        ads_mobile_sdk.ir2 body;
        ByteArrayInputStream byteArrayInputStream;
        response.getClass();
        // The first header entry whose key matches Content-Type wins, and later matches are not
        // examined.
        Iterator iterator = response.c.entrySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (StringUtils.stringEquals((String) ((Map.Entry) match).getKey(), "Content-Type", true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) match;
        String contentType = entry != null ? (String) entry.getValue() : null;
        String charset = "UTF-8";
        String mimeType = "text/html";
        if (contentType != null) {
            List parts = CollectionStringsKt.split(contentType, new String[]{";"}, 6);
            String firstPart = (String) CollectionUtils.firstOrNull(parts);
            if (firstPart != null) {
                String trimmedType = CollectionStringsKt.trim(firstPart).toString();
                // A first part without a slash leaves the type at text/html.
                if (CollectionStringsKt.contains(trimmedType, "/", false)) {
                    mimeType = trimmedType;
                }
            }
            // Only parameters after the first part are searched, and the first one starting with
            // charset= is used.
            Iterator partIterator = CollectionsKt.drop(parts, 1).iterator();
            while (true) {
                if (!partIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = partIterator.next();
                if (StringUtils.startsWith(CollectionStringsKt.trim((String) match).toString(), "charset=", true)) {
                    break;
                }
            }
            String charsetPart = (String) match;
            if (charsetPart != null) {
                // The text after the first = is trimmed and upper-cased with Locale.ROOT, so the
                // result does not depend on the device locale. An empty value falls back to UTF-8.
                charset = CollectionStringsKt.trim(CollectionStringsKt.substringAfter(charsetPart, "=", charsetPart)).toString();
                if (charset != null) {
                    charset = charset.toUpperCase(Locale.ROOT);
                }
                if (charset == null || charset.length() == 0) {
                    charset = "UTF-8";
                }
            } else {
                charset = "UTF-8";
            }
        }
        int statusCode = response.a;
        String reason = response.b;
        // WebResourceResponse rejects an empty reason phrase, so a null or empty one becomes OK.
        if (reason == null || reason.length() == 0) {
            reason = "OK";
        }
        Map headers = response.c;
        body = response.d;
        // Without a body the stream is null; otherwise it reads the body's byte array.
        if (body != null) {
            byteArrayInputStream = new ByteArrayInputStream(body.a);
        } else {
            byteArrayInputStream = null;
        }
        return new WebResourceResponse(mimeType, charset, statusCode, reason, headers, byteArrayInputStream);
    }

    /**
     * Follows element 0 of each wrapper descriptor until it reaches one that is not a wrapper or
     * has the contextual kind, and returns that descriptor. The resolver is only null-checked.
     */
    public static final ScopeDescriptor unwrapTypeAlias(ScopeDescriptor type, TypeModule resolver) {
        type.getClass();
        resolver.getClass();
        if (!ColorUtils.areEqual(type.getKind(), ContextualTypeKind.INSTANCE) && type.isWrapper()) {
            return unwrapTypeAlias(type.getElementDescriptor(0), resolver);
        }
        return type;
    }

    /**
     * Walks the sequence that SequenceUtils.generate builds from the view with ViewTraversal.NEXT.
     * Each element is mapped through ConverterFunction.FUNC_10, null results are dropped, and the
     * first mapped value is returned.
     */
    public static final ViewModelStoreOwner getViewOwner(View view) {
        view.getClass();
        return (ViewModelStoreOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generate(ViewTraversal.NEXT, view), ConverterFunction.FUNC_10));
    }

    /**
     * Replaces mHandler inside the Toast's mTN object with a TaskHandler whose delegate is the
     * handler that was there before. Only NoSuchFieldException and IllegalAccessException are
     * caught; they are printed and no handler is replaced. A second call wraps the wrapper
     * installed by the first.
     */
    public static void hookToastHandler(Toast toast) {

        try {
            // 1. 获取 TN 对象
            Field mTNField = Toast.class.getDeclaredField("mTN");
            mTNField.setAccessible(true);
            Object mTN = mTNField.get(toast);

            // 2. 获取 TN 里的 mHandler
            Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
            mHandlerField.setAccessible(true);
            Handler originHandler = (Handler) mHandlerField.get(mTN);

            // 3. 替换成我们自己的 Handler
            TaskHandler safeHandler = new TaskHandler();
            safeHandler.delegate = originHandler;
            mHandlerField.set(mTN, safeHandler);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
    /**
     * Runs the initializer with the holder and the continuation on the current thread, and turns
     * anything it throws into a CompletedFailure. If the body suspends, or complete returns
     * FileUtils.PENDING, the suspension marker is returned. Otherwise afterCompletion runs, then
     * the value is unboxed and returned, or its failure cause is rethrown.
     */
    public static final Object invokeCoroutine(ScopedCoroutine continuation, ScopedCoroutine continuationHolder, BinaryFunction continuationInitializer) {
        Object invokerCompletion;
        Object label;
        try {
            Comparisons.checkFunctionArity(2, continuationInitializer);
            invokerCompletion = continuationInitializer.invoke(continuationHolder, continuation);
        } catch (Throwable throwable) {
            invokerCompletion = new CompletedFailure(throwable, false);
        }
        Object context = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (invokerCompletion != context) {
            label = continuation.complete(invokerCompletion);
            if (label != FileUtils.PENDING) {
                continuation.afterCompletion();
                if (label instanceof CompletedFailure) {
                    // rethrow never returns; the throw keyword only ends this branch for the
                    // compiler.
                    throw rethrow(((CompletedFailure) label).cause);
                }

                label = FileUtils.unbox(label);
            } else {
                return context;
            }
        } else {
            label = context;
        }

        return label;
    }
    /**
     * Polymorphic kinds map to POLY_OBJ, the list kind to LIST, map kinds to MAP and all others to
     * OBJ. A map is accepted only when its key, after alias unwrapping, has a primitive or enum
     * kind. Any other key kind throws the exception built by invalidKeyKind.
     */
    public static final ScopeType classifySchemaKind(Codec context, ScopeDescriptor type) {
        context.getClass();
        type.getClass();
        Object kind = type.getKind();
        if (kind instanceof PolymorphicTypeKind) {
            return ScopeType.POLY_OBJ;
        } else if (ColorUtils.areEqual(kind, DefaultSparseArray.DEFAULT)) {
            return ScopeType.LIST;
        } else if (ColorUtils.areEqual(kind, MapTypeKind.INSTANCE)) {
            ScopeDescriptor keyType = unwrapTypeAlias(type.getElementDescriptor(0), context.module);
            Object keyKind = keyType.getKind();
            if (!(keyKind instanceof PrimitiveTypeKind)) {
                if (!ColorUtils.areEqual(keyKind, EnumTypeKind.INSTANCE)) {
                    context.settings.getClass();
                    throw NotificationAccessChecker.invalidKeyKind(keyType);
                }
            }

            return ScopeType.MAP;
        } else {
            return ScopeType.OBJ;
        }
    }
    public abstract void onPairUpdated(WaiterNode typeA, WaiterNode typeB);

    public abstract void onThreadCheck(WaiterNode type, Thread thread);
    public abstract boolean isSubtypeOf(FutureBase context, WaiterNode subType, WaiterNode superType);
    public abstract boolean isEqualValue(FutureBase context, Object arg1, Object arg2);
    public abstract boolean isCompatible(FutureBase context, ListenerNode arg1, ListenerNode arg2);

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds the dispatcher that runs coroutines on the Android main thread, once, while the class is
 * initialised. A single DispatcherFactory is wrapped in a sequence, collected into a list, and its
 * first element is taken. If a factory exists, a HandlerDispatcher is created over an async
 * Handler on the main Looper. Otherwise, or when no main Looper exists, ApiLevel26Helper.fail is
 * called with a message explaining the cause.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcher mainDispatcher;

    static {
        Iterator it;
        String propertyValue;
        int processors = SystemProps.availableProcessors;
        Object factory = null;
        HandlerDispatcher dispatcher = null;
        try {
            // Reading a system property can throw SecurityException under a security manager; that
            // case is treated like an unset property.
            propertyValue = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException unused) {
            propertyValue = null;
        }
        if (propertyValue != null) {
            Boolean.parseBoolean(propertyValue);
        }
        try {
            it = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
        } catch (Throwable error) {
            // Any failure while building the factory list is rethrown as
            // ServiceConfigurationError, keeping the original cause.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        it = ((Iterable) SequenceUtils.toList(new OnceSequence(new SequenceAdapter(1, it)))).iterator();
        if (it.hasNext()) {
            factory = it.next();
            // Only the first factory is used; the rest are drained
            if (it.hasNext()) {
                do {
                    it.next();
                } while (it.hasNext());
            }
        }
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new HandlerDispatcher(AsyncHandlers.createAsync(mainLooper));
            } else {
                ApiLevel26Helper.fail("The main looper is not available");
            }
        } else {
            ApiLevel26Helper.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // If fail returns normally instead of throwing, dispatcher is still null and so is this
        // field.
        mainDispatcher = dispatcher;
    }
}

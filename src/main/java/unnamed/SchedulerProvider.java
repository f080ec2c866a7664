/*
 * Builds a LogEventHolder on each get() call. It pulls values from seven stored providers and adds
 * two new helper objects each time. The provider-based constructor stores its arguments by
 * position. The other constructor stores raw objects and the application context.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * get() casts every field to ValueProvider, so it expects the second
 * constructor's arguments.
 */
public final class SchedulerProvider implements ErrorListener {

    /**
     * Holds the application context in the first constructor and the fourth provider in the
     * second; get() reads its value as a ChoreographerHolder.
     */
    public final Object appContext;
    public final Object contextProvider;
    public final Object configProvider;
    public final Object clockProvider;
    public final Object executorProvider;
    public final Object dbProvider;
    public final Object listProvider;

    public SchedulerProvider(Context context, ProcessConfig config, ActionModeCallbackHolder callbackHolder, TaskQueue taskQueue, WorkDatabase database, WorkTracker tracker, ArrayList list) {
        // These getClass() calls throw NullPointerException right away when context or taskQueue
        // is null.
        context.getClass();
        taskQueue.getClass();
        this.contextProvider = config;
        this.configProvider = callbackHolder;
        this.clockProvider = taskQueue;
        this.executorProvider = database;
        this.dbProvider = tracker;
        this.listProvider = list;
        // The application context is kept instead of the passed context; the getClass() call after
        // it throws if that context is null.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) this.contextProvider).get();
        ConfigSource config = (ConfigSource) ((ValueProvider) this.configProvider).get();
        LogEventStore clock = (LogEventStore) ((ValueProvider) this.clockProvider).get();
        // The fourth LogEventHolder argument comes from the appContext field, which the second
        // constructor fills with its fourth provider.
        ChoreographerHolder appContext = (ChoreographerHolder) ((ValueProvider) this.appContext).get();
        Executor executor = (Executor) ((ValueProvider) this.executorProvider).get();
        LogEventStore db = (LogEventStore) ((ValueProvider) this.dbProvider).get();
        // New WidgetResourceHelper and PreviewLoader instances are made on every call, so no two
        // holders share them.
        return new LogEventHolder(context, config, clock, appContext, executor, db, new WidgetResourceHelper(28), new PreviewLoader(23), (LogEventStore) ((ValueProvider) this.listProvider).get());
    }

    /**
     * Each argument goes to the field of the same position, except the fourth, which is stored in
     * appContext.
     */
    public SchedulerProvider(ValueProvider contextProvider, ValueProvider configProvider, ValueProvider clockProvider, ValueProvider appContextProvider, ValueProvider executorProvider, ValueProvider dbProvider, ValueProvider listProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.appContext = appContextProvider;
        this.executorProvider = executorProvider;
        this.dbProvider = dbProvider;
        this.listProvider = listProvider;
    }
}

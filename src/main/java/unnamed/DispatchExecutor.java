/*
 * Adapts three kinds of target to Executor, chosen by mode. Mode 0 delegates to another Executor
 * through a ContentTask wrapper, mode 1 posts to a Handler, and any other value posts to the
 * handler of an ActionModeCallbackHolder. target must match the mode, since each branch casts it
 * unchecked.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.InlineExecutionProhibitedException;

public final class DispatchExecutor implements Executor {
    public final int mode;
    public final Object target;

    public DispatchExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void execute(Runnable runnable) {
        int mode = this.mode;
        Object target = this.target;
        switch(mode){
            case 0:{
                Thread thread = Thread.currentThread();
                ContentTask runnableWrapper = new ContentTask(runnable, thread);
                ((Executor) target).execute(runnableWrapper);
                // The wrapper carries the calling thread; an InlineExecutionProhibitedException
                // stored in holder during delegation is rethrown to the caller, otherwise text is
                // cleared.
                InlineExecutionProhibitedException e = (InlineExecutionProhibitedException) runnableWrapper.holder;
                if (e != null) throw e;
                runnableWrapper.text = null;
                return;
            }
            case 1:{
                runnable.getClass();
                // A false result from post becomes RejectedExecutionException here, whereas the
                // default branch ignores the result.
                if (!((Handler) target).post(runnable)) {
                    throw new RejectedExecutionException(target + " is shutting down");
                }
                return;
            }
            default: {
                ((ActionModeCallbackHolder) target).handler.post(runnable);
                return;
            }
        }
    }

}

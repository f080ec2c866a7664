// Stand-in for Guava's AggregateFuture (com.google.guava:guava), under a plain name: the inputs are awaited in order on the starting thread.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureAggregator extends CompletableFuture<Object> {
    public InputCollection inputs;

    /**
     * Both flags are ignored: any failed input fails the result, which Guava does only when
     * allMustSucceed is true.
     */
    public FutureAggregator(InputCollection inputs, boolean allMustSucceed, boolean collectsValues) {
        this.inputs = inputs;
    }

    public final void start() {
        int index = 0;
        for (Future<?> input : inputs) {
            try {
                storeValue(index++, input.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
                release(1);
                return;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                completeExceptionally(e);
                release(1);
                return;
            }
        }
        onAllCompleted();
        release(1);
    }

    public final void setResult(Object result) {
        complete(result);
    }

    public abstract void storeValue(int index, Object value);

    public abstract void onAllCompleted();

    public void release(int reason) {
        inputs = null;
    }
}

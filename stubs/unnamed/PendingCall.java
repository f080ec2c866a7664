// Stand-in for Retrofit's DefaultCallAdapterFactory.ExecutorCallbackCall (com.squareup.retrofit2:retrofit).
package unnamed;

public abstract class PendingCall implements ApiCall {
    public PendingCall canceler = this;
    public boolean canceled;

    public abstract void enqueue(Object callback);

    public boolean isCanceled() {
        // Reads a plain flag; Retrofit's version asks its delegate call.
        return this.canceled;
    }
}

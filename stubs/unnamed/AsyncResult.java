// Stand-in for Lottie's LottieResult (com.airbnb.android:lottie): a value or the exception that stopped it.
package unnamed;

public final class AsyncResult {
    public final Object value;
    public final Throwable exception;

    public AsyncResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public AsyncResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}

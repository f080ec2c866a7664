// Stand-in for Play services' task implementation (com.google.android.gms:play-services-tasks): completed once with a result or an exception.
package unnamed;

public final class CompletedTask extends Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    @Override
    public boolean isSuccessful() {
        return this.complete && !this.canceled && this.exception == null;
    }

    @Override
    public Exception getException() {
        return this.exception;
    }
}

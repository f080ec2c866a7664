// Stand-in for Guava's FutureCallback (com.google.guava:guava).
package unnamed;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}

// Stand-in for Retrofit (com.squareup.retrofit2:retrofit), the delivery step of ExecutorCallbackCall under a plain name.
package unnamed;

public final class CallTask {
    public final Object target;

    public CallTask(Object target) {
        this.target = target;
    }
}

// Stand-in for Kotlin's EmptyCoroutineContext (kotlin-stdlib), under a plain name.
package unnamed;

public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext instance = new EmptyExecutionContext();

    @Override
    public Object get(Object key) {
        return null;
    }
}

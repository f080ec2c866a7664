// Stand-in for Kotlin's EmptyCoroutineContext (kotlin-stdlib), under a plain name.
package unnamed;

public final class EmptyContext2 implements ExecutionContext {
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    @Override
    public Object get(Object key) {
        return null;
    }
}

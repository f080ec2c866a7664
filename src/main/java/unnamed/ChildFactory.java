package unnamed;

public interface ChildFactory extends DataFlow {
    /**
     * Returns a flow built for the given context, capacity and overflow handling.
     */
    DataFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}

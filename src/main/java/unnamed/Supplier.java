package unnamed;

public interface Supplier {
    /**
     * Supplies a value on demand; callers must cast the Object result.
     */
    public abstract Object get();
}

/*
 * Interface with two lookups, an id and a state, each taking a composer argument.
 */
package unnamed;

public interface KeyedProvider2 {
    public long getId(r61 composer);
    public ProvidedState getState(r61 composer);
}

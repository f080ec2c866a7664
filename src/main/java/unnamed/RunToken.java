/*
 * Immutable holder of one TokenId, fixed at construction.
 */
package unnamed;

public final class RunToken {
    public final TokenId id;

    public RunToken(TokenId id) {
        this.id = id;
    }
}

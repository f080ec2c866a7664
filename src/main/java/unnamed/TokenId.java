package unnamed;

/**
 * Key of a view-class entry: the class name it stands for.
 */
public final class TokenId {
    public final String id;

    public TokenId(String id) {
        this.id = id;
    }
}

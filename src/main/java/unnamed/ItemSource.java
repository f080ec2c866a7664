package unnamed;

/**
 * A source of items that a holder is limited to; handed out by an indexed provider.
 */
public interface ItemSource {
}

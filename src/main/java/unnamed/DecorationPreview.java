package unnamed;

/**
 * Single-method interface: implementers supply refresh, which takes no arguments and returns
 * nothing.
 */
public interface DecorationPreview {
    void refresh();
}

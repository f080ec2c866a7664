package unnamed;

/**
 * Something with a measured size.
 */
public interface Wrapper {
    int getWidth();

    int getHeight();
}

package unnamed;

/**
 * Shows and hides the controls of a media screen.
 */
public interface VisibilitySetter {
}

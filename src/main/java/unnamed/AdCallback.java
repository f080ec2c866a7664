package unnamed;

/**
 * Told by an ad slot when its ad goes away: dismissed after showing, closed, cleared before a
 * reload, or destroyed with its view.
 */
public interface AdCallback {
    void dismiss();

    void destroy();

    void onAdClosed();

    void onAdCleared();
}

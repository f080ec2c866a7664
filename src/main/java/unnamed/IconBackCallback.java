package unnamed;

import java.util.List;

/**
 * Receives the icon back names once they are loaded (null without a theme provider).
 */
public interface IconBackCallback {
    void onNamesLoaded(List names);
}

package unnamed;

import java.util.ArrayList;

/**
 * Hears the lock pattern view: a pattern started, was cleared, or was completed with the given
 * cells.
 */
public interface PatternListener {
    void onPatternStart();

    void onPatternCleared();

    void onPatternDetected(ArrayList cells);
}

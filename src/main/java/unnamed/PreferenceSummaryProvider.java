package unnamed;

import androidx.preference.Preference;

/**
 * Interface definition for a callback to be invoked when the summary of a {@link Preference} is
 * being requested.
 */
public interface PreferenceSummaryProvider {
    /**
     * Creates a summary to display for the preference.
     *
     * @param preference the preference that needs the summary.
     * @return The summary.
     */
    CharSequence getSummary(Preference preference);
}

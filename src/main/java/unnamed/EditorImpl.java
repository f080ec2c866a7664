package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import kotlinx.coroutines.Job;

/**
 * The edits made in a sliding menu page: saveChanges stores them, refreshViews redraws the page,
 * and pendingJob is work that waits for the menu to be chosen.
 */
public final class EditorImpl {
    public final SharedPreferences.Editor changes;
    public final View view;
    public Job pendingJob;

    public EditorImpl(SharedPreferences.Editor changes, View view) {
        this.changes = changes;
        this.view = view;
    }

    public void saveChanges() {
        this.changes.apply();
    }

    public void refreshViews() {
        this.view.invalidate();
    }
}

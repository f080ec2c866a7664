/*
 * Only afterTextChanged reacts; the other two callbacks do nothing. Kind 0 strips temperature unit
 * letters from the holder's TextView. Kinds 2 and 4 store the new query on their search panel and
 * restart its loader 0. Any other kind does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jallevia.launcher.QuickAppSearch;
import com.jallevia.launcher.TNineAppSearch;

/**
 * Text watcher of the app search panels and compose widgets; kind picks the reaction and target
 * is the owner.
 */
public final class TextWatcherListener implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextWatcherListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                TextView view = (TextView) ((ChildViewHolder) this.target).view;
                String text = editable.toString();
                // Example: "23°C" becomes "23°", and the single-character forms "℃" and "℉" also
                // become "°".
                String plain = text.replace("°C", "°").replace("°F", "°").replace("℃", "°").replace("℉", "°");
                // If this watcher is attached to the same view, setText calls it again. The second
                // pass finds no unit and makes no change, so this check ends the cycle.
                if (!plain.equals(text)) {
                    view.setText(plain);
                }
                return;
            }
            case 2: {
                QuickAppSearch search = (QuickAppSearch) this.target;
                search.query = editable.toString();
                // Restarting loader 0 with the panel as callbacks drops the load for the old query
                // and starts a new one. Kind 4 below does the same for TNineAppSearch.
                search.loaderManager.restartLoader(0, null, search);
                return;
            }
            case 4: {
                TNineAppSearch search = (TNineAppSearch) this.target;
                search.query = editable.toString();
                search.loaderManager.restartLoader(0, null, search);
                return;
            }
            default:
        }
    }
}

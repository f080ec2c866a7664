package unnamed;

import android.view.View;

import com.jallevia.launcher.QuickAppSearch;
import com.jallevia.launcher.allapps.search.SearchKeyboardView;

/**
 * Long presses. On a search keyboard's delete key (kinds 1 and 2) the whole query is cleared;
 * on an app of an expanded folder (kind 0) the press is left to the icon's own handling.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.kind) {
            case 1:
                ((QuickAppSearch) this.target).inputText.setText("");
                return true;
            case 2: {
                SearchKeyboardView keyboard = (SearchKeyboardView) this.target;
                if (keyboard.searchInput != null) {
                    keyboard.searchInput.setText("");
                }
                return true;
            }
            default:
                return false;
        }
    }
}

package unnamed;

import android.view.View;

import com.example.search.SearchActivity;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.QuickAppSearch;

/**
 * One runnable for several small jobs; the kind says which: 0 shows a view again, 3 returns an
 * auto-hiding page indicator from paging to its default look, 4 lets a paged view draw its
 * settling fling, 5 restores a released icon's alpha, 9 collects the quick search's apps whose
 * titles start with a digit and 13 shows the search screen's new hot words.
 */
public final class ApplyHotWordsTask implements Runnable {
    public final int kind;
    public final Object target;

    public ApplyHotWordsTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((View) this.target).setVisibility(View.VISIBLE);
                return;
            case 3:
                ((PageIndicator) this.target).setState(IndicatorMode.DEFAULT);
                return;
            case 4:
                ((PagedView) this.target).invalidate();
                return;
            case 5:
                ((View) this.target).setAlpha(1.0f);
                return;
            case 9: {
                QuickAppSearch search = (QuickAppSearch) this.target;
                search.specialApps = QuickAppSearch.accessTitleStartWithNumber(search);
                return;
            }
            default:
                ((SearchActivity) this.target).refreshHotWords();
        }
    }
}

package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * After a failed load: the progress view goes away and the list shows what it already holds.
 */
public final class ShowErrorTask implements Runnable {
    public final RecyclerView recyclerView;
    public final View progressView;

    public ShowErrorTask(ArrayList<?> list, WidgetListRepository repository, RecyclerView recyclerView, View progressView) {
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    @Override
    public void run() {
        this.progressView.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.e();
        }
    }
}

package unnamed;

import android.view.View;

/**
 * A cell of the icon edit grid: tells the fragment's listener which edit was picked.
 */
public final class IconEditClickListener implements View.OnClickListener {
    public final IconEditFragment fragment;
    public final int position;
    public final int kind;

    public IconEditClickListener(IconEditFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        IconEditListener callback = this.fragment.callback;
        if (callback != null && this.position < this.fragment.items.size()) {
            callback.onEditItemClick((IconEditItem) this.fragment.items.get(this.position), this.position);
        }
    }
}

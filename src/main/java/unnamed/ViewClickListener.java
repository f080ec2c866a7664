package unnamed;

import android.view.View;

/**
 * A tap on a texture cell hands its item to the texture list's host function.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ThemeItemAdapter adapter;
    public final TextureItem item;

    public ViewClickListener(int kind, ThemeItemAdapter adapter, TextureItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.host.invoke(this.item);
    }
}

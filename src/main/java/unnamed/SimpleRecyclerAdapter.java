/*
 * Adapter base that splits view holder creation into inflate followed by createViewHolder, and
 * routes b, k and i to getItemCount, that pair and onBindViewHolder, so subclasses implement only
 * the four abstract methods.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleRecyclerAdapter extends androidx.recyclerview.widget.g {
    @Override
    public abstract int getItemCount();

    public abstract void onBindViewHolder(androidx.recyclerview.widget.o holder, int position);

    public abstract androidx.recyclerview.widget.o createViewHolder(View itemView);

    public abstract View inflate(ViewGroup parent);

    @Override
    public int b() {
        return getItemCount();
    }

    @Override
    public androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        return createViewHolder(inflate(parent));
    }

    @Override
    public void i(androidx.recyclerview.widget.o holder, int position) {
        onBindViewHolder(holder, position);
    }
}

/*
 * Row holder for a section; title starts null and has to be assigned before use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public SectionHolder(View itemView) {
        super(itemView);
    }
}

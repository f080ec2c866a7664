/*
 * AppItemHolder subtype that adds nothing beyond passing the item view up.
 */
package unnamed;

import android.view.View;

public final class RecentAppViewHolder extends AppItemHolder {

    public RecentAppViewHolder(View itemView) {
        super(itemView);
    }
}

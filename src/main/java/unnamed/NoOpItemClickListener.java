/*
 * Item click listener that ignores every click and all of its arguments.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemClickListener implements AdapterView.OnItemClickListener
{
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
    }
}

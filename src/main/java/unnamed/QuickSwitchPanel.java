/*
 * Four-column grid that shows SwitchView items. Its adapter hands back each stored SwitchView as
 * its own cell. Touches that land outside every cell are neither handled by the grid nor consumed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

public class QuickSwitchPanel extends GridView {
    /**
     * Made together with the panel. Callers fill items and then call refresh to redraw.
     */
    public final SwitchAdapter adapter = new SwitchAdapter();

    public static final class SwitchAdapter extends BaseAdapter {
        public final ArrayList<SwitchView> items = new ArrayList<>();

        /**
         * Must be called after items is changed, so that the grid reloads its cells.
         */
        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and the stored view itself is returned. A view can have only
            // one parent, so each SwitchView can sit in only one grid.
            return this.items.get(position);
        }
    }

    public QuickSwitchPanel(Context context) {
        super(context);
        setNumColumns(4);
        setAdapter(this.adapter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // pointToPosition returns INVALID_POSITION for a touch on no cell. The && then skips super
        // and returns false, so the event is left unconsumed.
        return pointToPosition((int) event.getX(), (int) event.getY()) != INVALID_POSITION && super.onTouchEvent(event);
    }
}

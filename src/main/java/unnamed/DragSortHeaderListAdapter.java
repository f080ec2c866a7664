/*
 * Adapter for a DragSortListView that wraps each row from the inner adapter in a DragSortItemView.
 * A recycled wrapper is kept and only its single child is swapped when the inner adapter returns a
 * different view; a new wrapper is built at full width and content height. After wrapping, the
 * list is asked to adjust the wrapper for the row's index counted with header views. The
 * superclass receives null header and footer lists and the inner adapter.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.jallevia.sidebar.dslv.DragSortListView;

public final class DragSortHeaderListAdapter extends HeaderViewListAdapter {
    public final ListAdapter adapter;
    public final DragSortListView listView;

    public DragSortHeaderListAdapter(DragSortListView listView, ListAdapter adapter) {
        super(null, null, adapter);
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        DragSortListView listView = this.listView;
        ListAdapter adapter = this.adapter;

        DragSortItemView frameLayout;

        if (convertView != null) {
            // A recycled view is taken to be a wrapper from this adapter; its child 0 is the inner
            // row, which is offered back to the inner adapter for reuse.
            frameLayout = (DragSortItemView) convertView;
            View originalView = frameLayout.getChildAt(0);
            View newView = adapter.getView(position, originalView, frameLayout);
            // The child is replaced only when the inner adapter declined the recycled row, so the
            // wrapper always holds one child.
            if (newView != originalView) {
                frameLayout.removeViewAt(0);
                frameLayout.addView(newView);
            }
        } else {
            frameLayout = new DragSortItemView(listView.getContext());
            frameLayout.gravity = Gravity.TOP;
            AbsListView.LayoutParams params =
                    new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameLayout.setLayoutParams(params);
            frameLayout.setClipChildren(true);
            frameLayout.setLayoutParams(params);
            frameLayout.addView(adapter.getView(position, null, frameLayout));
        }

        int headerViewsCount = listView.getHeaderViewsCount();
        // Adapter positions exclude headers while the list's indices include them; with 2 headers,
        // position 3 becomes index 5.
        int index = position + headerViewsCount;
        int headerId = DragSortListView.headerId;
        listView.adjustItem(frameLayout, index, true);

        return frameLayout;
    }



}
